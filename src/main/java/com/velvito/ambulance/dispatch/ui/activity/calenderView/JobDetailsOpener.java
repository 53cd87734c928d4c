/*
 * Called with the job that a job_info_by_id request returns, it starts at most one screen from the
 * calendar activity it holds. It returns Unit to its Kotlin caller.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import android.content.Intent;

import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectActivity;
import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity;

import app.booking.update.CompletedJobData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a loaded job under the "response" extra: an accepted job in AcceptedBookingActivity, a new
 * one in AcceptRejectActivity; a finished job opens nothing.
 */
public final class JobDetailsOpener extends Lambda implements Function1 {
    public final CalandarActivity activity;

    public JobDetailsOpener(CalandarActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a CompletedJobData; the cast throws on anything else.
        CompletedJobData job = (CompletedJobData) obj;
        // Status matching ignores case. A null status matches neither branch, so like any other
        // status it opens nothing.
        if ("Accepted".equalsIgnoreCase(job.getJobStatus())) {
            activity.startActivity(new Intent(activity, AcceptedBookingActivity.class).putExtra("response", job));
        } else if ("New".equalsIgnoreCase(job.getJobStatus())) {
            activity.startActivity(new Intent(activity, AcceptRejectActivity.class).putExtra("response", job));
        }
        return Unit.INSTANCE;
    }
}
