/*
 * Reacts to each Resource update for AcceptedBookingActivity by status ordinal. Ordinal 0
 * dismisses the progress dialog; if the ForgotPassModel has status 1, it goes back and empties the
 * saved CURRENT_JOB_ID preference, and otherwise it shows the model's message on the booking
 * layout. Ordinal 1 logs the message and dismisses the dialog. Ordinal 2 shows the dialog. Any
 * other ordinal does nothing.
 */
package geocoding;

import app.text.StringBuilders;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import helpers.PreferenceUtils;
import helpers.ScreenHelper;
import logging.AppLogger;
import app.booking.update.ForgotPassModel;

public final class CancelJobObserver implements Observer {
    public final AcceptedBookingActivity activity;

    public CancelJobObserver(AcceptedBookingActivity acceptedBookingActivity) {
        this.activity = acceptedBookingActivity;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    activity.getProgressDialog().show();
                }
            } else {
                AppLogger.log(StringBuilders.of("setupObserverER: "), resource.message, "TtvTypeAG");
                activity.getProgressDialog().dismiss();
            }
        } else {
            activity.getProgressDialog().dismiss();
            ForgotPassModel forgotPassModel = (ForgotPassModel) resource.data;
            if (forgotPassModel != null && forgotPassModel.getStatus() == 1) {
                activity.onBackPressed();
                // Back navigation comes first, then the stored job id is set to an empty string.
                PreferenceUtils.saveString(activity, "CURRENT_JOB_ID", "");
            } else {
                ConstraintLayout layout = activity.getBinding().clAcceptedBooking;
                ForgotPassModel response = (ForgotPassModel) resource.data;
                // This branch covers a null model as well as any other status. String.valueOf of a
                // null message gives the text "null", which is then shown.
                ScreenHelper.showMessage(layout, String.valueOf(response != null ? response.getMsg() : null));
            }
        }
    }
}
