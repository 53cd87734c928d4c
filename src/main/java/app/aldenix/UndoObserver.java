/*
 * Handles the result of the undo request started by UndoLambda, which registers it with the
 * activity as lifecycle owner. Loading shows the progress dialog, error logs the message and hides
 * it, and success hides it and inspects the body.
 */
package app.aldenix;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.booking.update.ResponseBase;

import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixQuestionsActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import logging.AppLogger;

public final class UndoObserver<T> implements Observer {
   public final AldeNixQuestionsActivity activity;

   public UndoObserver(AldeNixQuestionsActivity aldeNixQuestionsActivity) {
      this.activity = aldeNixQuestionsActivity;
   }

   @Override
   public final void onChanged(Object t) {
      Resource resource = (Resource)t;
      AldeNixQuestionsActivity questionsActivity = this.activity;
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
         questionsActivity.getProgressDialog().dismiss();
         ResponseBase response = (ResponseBase)resource.data;
         // A non-null body with status 1 resets the activity's remarks and image path to empty
         // strings. A null body or any other status gives a short "Something went wrong" toast.
         if (response != null && response.getStatus() == 1) {
            questionsActivity.setRemarks("");
            questionsActivity.setImagePath("");
         } else {
            Toast.makeText(questionsActivity, "Something went wrong", 0).show();
         }
      }
   }
}
