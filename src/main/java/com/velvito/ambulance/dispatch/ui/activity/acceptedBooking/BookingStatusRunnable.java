/*
 * Reacts to the result of a driver job-status update for the accepted-booking screen. It dismisses
 * the progress dialog. On an accepted response it either closes out the job and asks about
 * documentation, or records the job and updates the driver status. On any other response it shows
 * the returned message.
 */
package com.velvito.ambulance.dispatch.ui.activity.acceptedBooking;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.booking.update.ApiResponse;

import helpers.PreferenceUtils;

import geocoding.NoDocumentationListener;
import geocoding.YesDocumentationListener;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import helpers.ScreenHelper;

import com.velvito.ambulance.dispatch.utils.Resource;

public final class BookingStatusRunnable implements Runnable {

    /**
     * Gives access to the activity whose dialog, job fields and view binding are read and changed.
     */
    public final AcceptedBookingActivity.StatusHandler owner;
    /**
     * Its data is cast to ApiResponse; that data may be null.
     */
    public final Resource response;

    @Override
    public final void run() {
        // Dismissed before any branch, so the dialog closes on success and failure alike.
        this.owner.activity.getProgressDialog().dismiss();
        ApiResponse apiResponse = (ApiResponse) this.response.data;
        // A null body or any status other than 1 goes to the failure branch below.
        if (apiResponse != null && apiResponse.getStatus() == 1) {
            AcceptedBookingActivity activity = this.owner.activity;
            // Status 11 clears the current job and offers to complete documentation.
            if (activity.jobStatus == 11) {
                PreferenceUtils.saveString(activity, "CURRENT_JOB_ID", "");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity.getActivity());
                builder.setMessage("Do you wish to complete any documentation ?");
                builder.setPositiveButton("Yes", new YesDocumentationListener(activity));
                builder.setNegativeButton("No", new NoDocumentationListener(activity));
                builder.show();
                return;
            }
            Log.e("completeee", "changeDriverJobStatus: 2");
            // For every status other than 11, the job id is saved before the driver status is
            // updated.
            PreferenceUtils.saveString(activity, "CURRENT_JOB_ID", activity.jobId);
            activity.updateDriverStatus(activity.jobStatus);
            TextView btnKPI = this.owner.activity.getBinding().btnKPI;
            Intrinsics.checkNotNullExpressionValue(btnKPI, "mB.btnKPI");
            btnKPI.setVisibility(View.VISIBLE);
            return;
        }
        ConstraintLayout clAcceptedBooking = this.owner.activity.getBinding().clAcceptedBooking;
        Intrinsics.checkNotNullExpressionValue(clAcceptedBooking, "mB.clAcceptedBooking");
        ApiResponse failedResponse = (ApiResponse) this.response.data;
        // With a null body, String.valueOf(null) shows the literal text "null".
        ScreenHelper.showMessage(clAcceptedBooking, String.valueOf(failedResponse != null ? failedResponse.getMsg() : null));
    }

    public BookingStatusRunnable(AcceptedBookingActivity.StatusHandler statusHandler, Resource resource) {
        this.owner = statusHandler;
        this.response = resource;
    }
}
