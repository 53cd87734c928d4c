/*
 * Observes the result of inserting a fault for one check item, which is held together with its
 * activity from construction. Loading shows the progress dialog, and error logs the message and
 * hides it. Success hides it and, unless the activity's isBusy flag is set, marks the same check's
 * driver status with the localized "yes" string. It does this through updateDriverStatus, the same
 * entry point BreakLambda uses.
 */
package app.aldenix;

import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import app.booking.update.DataItem;
import app.booking.update.StatusResponse;

import com.velvito.ambulance.dispatch.R;
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixQuestionsActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

public final class InsertFaultObserver implements Observer {
   public final AldeNixQuestionsActivity activity;
   public final DataItem check;

   public InsertFaultObserver(AldeNixQuestionsActivity aldeNixQuestionsActivity, DataItem dataItem) {
      this.activity = aldeNixQuestionsActivity;
      this.check = dataItem;
   }

   @Override
   public final void onChanged(Object t) {
      Resource resource = (Resource)t;
      AldeNixQuestionsActivity questionsActivity = this.activity;
      DataItem item = this.check;
      // 0: success, 1: error, 2: loading
      int state = resource.status.ordinal();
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
         ProgressDialog dialog = questionsActivity.getProgressDialog();
         // Only this success path guards against a null dialog; the other branches call
         // getProgressDialog() directly.
         if (dialog != null) {
            dialog.dismiss();
         }

         // SetSelectedLambda clears isBusy whenever a row's answer is picked, so after a selection
         // the status update goes through.
         if (!questionsActivity.isBusy) {
            String checkId = item.getCheckId();
            String answer = questionsActivity.getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(answer, "getString(R.string.yes)");
            AldeNixQuestionsActivity.updateDriverStatus(questionsActivity, checkId, answer);
         }

         StatusResponse response = (StatusResponse)resource.data;
      }
   }
}
