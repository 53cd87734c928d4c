/*
 * Watches a Resource stream of driver-status updates and only drives the activity's progress
 * dialog. Loading shows the dialog, error logs the message and hides it, and success hides it.
 */
package app.aldenix;

import androidx.lifecycle.Observer;

import app.booking.update.ResponseBase;

import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixQuestionsActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import logging.AppLogger;

public final class DriverStatusObserver implements Observer {
   public final AldeNixQuestionsActivity activity;

   public DriverStatusObserver(AldeNixQuestionsActivity aldeNixQuestionsActivity) {
      this.activity = aldeNixQuestionsActivity;
   }

   @Override
   public final void onChanged(Object t) {
      Resource resource = (Resource)t;
      AldeNixQuestionsActivity questionsActivity = this.activity;
      // 0: success, 1: error, 2: loading
      int state = resource.status.ordinal();
      // Any ordinal other than the three listed falls through every branch and leaves the dialog
      // as it is.
      if (state != 0) {
         if (state != 1) {
            if (state == 2) {
               questionsActivity.getProgressDialog().show();
            }
         } else {
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            questionsActivity.getProgressDialog().dismiss();
         }
      } else {
         questionsActivity.getProgressDialog().dismiss();
         ResponseBase response = (ResponseBase)resource.data;
      }
   }
}
