/*
 * Handles a tap on a job row using the status stored in the observer. Accepted jobs open
 * AcceptedBookingActivity and New jobs open AcceptRejectActivity, each receiving the job as the
 * "response" extra. Launching goes through the activity's result launcher, so a RESULT_OK result
 * reloads the list.
 */
package com.velvito.ambulance.dispatch.ui.activity.completedJob;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectActivity;
import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity;

import app.booking.update.CompletedJobData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResponseNavigationAction extends Lambda implements Function1 {
   public final CompletedJobActivity.JobsObserver captured;

   public ResponseNavigationAction(CompletedJobActivity.JobsObserver observer) {
      super(1);
      this.captured = observer;
   }

   @Override
   public Object invoke(Object o) {
      CompletedJobData job = (CompletedJobData) o;
      String status = this.captured.status;
      ActivityResultLauncher<Intent> launcher;
      Intent intent;
      // Any other status, such as Complete, does nothing. Nothing is launched either while
      // resultLauncher is still null, before onCreate has registered it.
      if (Intrinsics.areEqual(status, "Accepted")) {
         launcher = this.captured.activity.resultLauncher;
         if (launcher != null) {
            intent = new Intent(this.captured.activity, AcceptedBookingActivity.class);
            launcher.launch(intent.putExtra("response", job), null);
         }
      } else if (Intrinsics.areEqual(this.captured.status, "New")) {
         launcher = this.captured.activity.resultLauncher;
         if (launcher != null) {
            intent = new Intent(this.captured.activity, AcceptRejectActivity.class);
            launcher.launch(intent.putExtra("response", job), null);
         }
      }

      return Unit.INSTANCE;
   }
}
