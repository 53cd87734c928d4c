/*
 * Turns a tapped booking into navigation: invoke receives a CompletedJobData, picks the next
 * screen from its job status, and starts it through the activity's resultLauncher with the job
 * attached under the "response" extra, so the outcome returns to that launcher's callback. When
 * resultLauncher is null no screen opens, and the call still returns Unit.
 */
package app.velvelix;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectActivity;
import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity;
import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import app.booking.update.CompletedJobData;

import kotlin.Unit;

public final class BookingResponseLambda extends Lambda implements Function1 {
    public final VelveLixActivity activity;

    public BookingResponseLambda(VelveLixActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        CompletedJobData job = (CompletedJobData)o;
        Intrinsics.checkNotNullParameter(job, "it");
        ActivityResultLauncher<Intent> launcher;
        Intent intent;
        // The match ignores case, so "accepted" and "ACCEPTED" also open AcceptedBookingActivity;
        // any other status, including an empty one, goes to AcceptRejectActivity.
        if (StringsKt.equals(job.getJobStatus(), "Accepted", true)) {
            launcher = this.activity.resultLauncher;
            if (launcher != null) {
                intent = new Intent(this.activity, AcceptedBookingActivity.class);
                launcher.launch(intent.putExtra("response", job), null);
            }
        } else {
            launcher = this.activity.resultLauncher;
            if (launcher != null) {
                intent = new Intent(this.activity, AcceptRejectActivity.class);
                launcher.launch(intent.putExtra("response", job), null);
            }
        }

        return Unit.INSTANCE;
    }
}
