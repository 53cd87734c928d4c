/*
 * Dialog button handler that closes the dialog and then sends the activity back. It does the same
 * whichever button was pressed.
 */
package geocoding;

import android.content.DialogInterface;

import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity;

public final class NoDocumentationListener implements DialogInterface.OnClickListener {
    public final AcceptedBookingActivity activity;

    public NoDocumentationListener(AcceptedBookingActivity acceptedBookingActivity) {
        this.activity = acceptedBookingActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        this.activity.onBackPressed();
    }
}
