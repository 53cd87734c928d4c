/*
 * A one-argument callback that takes a phone number string. A non-empty number opens the dialer
 * with a tel: URI through the observer's activity, and an empty one shows a message on the
 * completed-jobs root layout; it always returns Unit.
 */
package com.velvito.ambulance.dispatch.ui.activity.completedJob;

import android.content.Intent;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;

import helpers.ScreenHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallNumberAction extends Lambda implements Function1 {
   public final CompletedJobActivity.JobsObserver captured;

   public CallNumberAction(CompletedJobActivity.JobsObserver observer) {
      super(1);
      this.captured = observer;
   }

   @Override
   public Object invoke(Object o) {
      String number = (String) o;
      // Only the exact empty string counts as no number, so a blank string of spaces still goes to
      // the dialer.
      if (!Intrinsics.areEqual(number, "")) {
         // DIAL only pre-fills the dialer, so the user still has to confirm the call.
         Intent callIntent = new Intent("android.intent.action.DIAL");
         callIntent.setData(Uri.parse("tel:" + number));
         this.captured.activity.startActivity(callIntent);
      } else {
         CompletedJobActivity activity = this.captured.activity;
         int requestCode = CompletedJobActivity.DEFAULT_REQUEST_CODE;
         ConstraintLayout clCompletedJobs = activity.getBinding().clCompletedJobs;
         ScreenHelper.showMessage(clCompletedJobs, "No phone number found");
      }

      return Unit.INSTANCE;
   }
}
