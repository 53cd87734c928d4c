/*
 * Handles each Resource emitted for a request started from AcceptRejectActivity: loading shows the
 * progress dialog, error logs and hides it, and success hides it and then either opens
 * AcceptedBookingActivity, filling its bundle through AcceptedBookingResponseWriter, or shows the
 * returned message on the accept/reject layout.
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

public final class AcceptRejectObserver<T> implements Observer {
    /**
     * Read by AcceptedBookingResponseWriter to reach the activity's data.
     */
    public final AcceptRejectActivity activity;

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
            // Errors are only logged; the user sees no message and the screen stays open.
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            this.activity.getProgressDialog().dismiss();
            return;
        }
        this.activity.getProgressDialog().dismiss();
        ForgotPassModel forgotPassModel = (ForgotPassModel) resource.data;
        // Only status 1 counts as success; a null payload or any other status falls through to the
        // message below.
        if (forgotPassModel != null && forgotPassModel.getStatus() == 1) {
            ScreenHelper.startActivity(this.activity, AcceptedBookingActivity.class, true, 0, 0, new AcceptedBookingResponseWriter(this), 12);
            return;
        }
        ConstraintLayout constraintLayout = this.activity.getBinding().clAcceptReject;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mB.clAcceptReject");
        ForgotPassModel forgotPassModel2 = (ForgotPassModel) resource.data;
        // A null payload shows the text "null", because String.valueOf prints a null reference
        // that way.
        ScreenHelper.showMessage(constraintLayout, String.valueOf(forgotPassModel2 != null ? forgotPassModel2.getMsg() : null));
    }

    public AcceptRejectObserver(AcceptRejectActivity acceptRejectActivity) {
        this.activity = acceptRejectActivity;
    }
}
