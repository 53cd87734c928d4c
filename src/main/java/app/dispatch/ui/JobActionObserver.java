/*
 * Handles each Resource emitted for an accept or reject request from AcceptRejectActivity, with
 * action naming which one was sent. Loading shows the progress dialog, and error logs and hides
 * it. On success it hides the dialog and, if the payload status is 1, a reject returns to the
 * previous screen, while any other action records the job id and opens AcceptedBookingActivity via
 * JobResponseWriter. Otherwise the returned message is shown on the accept/reject layout.
 */
package app.dispatch.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectActivity;
import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import helpers.ScreenHelper;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import app.booking.update.ForgotPassModel;
import helpers.PreferenceUtils;

public final class JobActionObserver implements Observer {
    public final AcceptRejectActivity activity;
    /**
     * Compared with "driver_job_reject"; any other value, including null, takes the accept path.
     */
    public final String action;

    @Override
    public final void onChanged(Object t) {
        Resource resource = (Resource) t;
        // ordinal 0: success, 1: error, 2: loading
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.activity.getProgressDialog().show();
                    return;
                }
                return;
            }
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            this.activity.getProgressDialog().dismiss();
            return;
        }
        this.activity.getProgressDialog().dismiss();
        ForgotPassModel forgotPassModel = (ForgotPassModel) resource.data;
        if (forgotPassModel != null && forgotPassModel.getStatus() == 1) {
            if (Intrinsics.areEqual(this.action, "driver_job_reject")) {
                this.activity.onBackPressed();
                return;
            } else {
                // The job id is saved under CURRENT_JOB_ID before startActivity is called; a
                // reject saves nothing.
                PreferenceUtils.saveString(this.activity, "CURRENT_JOB_ID", this.activity.jobId);
                ScreenHelper.startActivity(this.activity, AcceptedBookingActivity.class, true, 0, 0, new JobResponseWriter(this), 12);
                return;
            }
        }
        ConstraintLayout constraintLayout = this.activity.getBinding().clAcceptReject;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mB.clAcceptReject");
        ForgotPassModel forgotPassModel2 = (ForgotPassModel) resource.data;
        // A null payload shows the text "null" via String.valueOf.
        ScreenHelper.showMessage(constraintLayout, String.valueOf(forgotPassModel2 != null ? forgotPassModel2.getMsg() : null));
    }

    public JobActionObserver(AcceptRejectActivity acceptRejectActivity, String action) {
        this.activity = acceptRejectActivity;
        this.action = action;
    }
}
