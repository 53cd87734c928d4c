/*
 * Dialog button handler that starts FormActivity from the accepted-booking activity, then
 * dismisses the dialog if one was given.
 */
package geocoding;

import android.content.DialogInterface;

import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity;
import com.velvito.ambulance.dispatch.ui.activity.forms.FormActivity;

import helpers.ScreenHelper;

public final class YesDocumentationListener implements DialogInterface.OnClickListener {
    public final AcceptedBookingActivity activity;

    public YesDocumentationListener(AcceptedBookingActivity acceptedBookingActivity) {
        this.activity = acceptedBookingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ScreenHelper.startActivity(this.activity, FormActivity.class, true, 0, 0, null, 28);
        // A null dialog is allowed here. The activity is started before this check, so it opens
        // either way.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
