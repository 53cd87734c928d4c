/*
 * Observes Resource updates for the accepted-booking screen and carries the stop id that
 * StopStatusDeleteTask passes on. On success, all work, including the dialog dismissal, is left to
 * that task.
 */
package geocoding;

import app.text.StringBuilders;
import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.acceptedBooking.AcceptedBookingActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import logging.AppLogger;

public final class CompleteJobObserver implements Observer {
    public final AcceptedBookingActivity activity;
    /**
     * Read only by StopStatusDeleteTask, which passes it to deleteStopStatus.
     */
    public final int stopId;

    public CompleteJobObserver(AcceptedBookingActivity acceptedBookingActivity, int stopId) {
        this.activity = acceptedBookingActivity;
        this.stopId = stopId;
    }

    @Override
    public void onChanged(Object value) {
        Resource resource = (Resource) value;
        // Ordinal 0 hands the data to StopStatusDeleteTask, 1 logs and dismisses the dialog, 2 shows
        // the dialog, and other values are ignored.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.activity.getProgressDialog().show();
                }
            } else {
                AppLogger.log(StringBuilders.of("setupObserverER: "), resource.message, "TAG");
                this.activity.getProgressDialog().dismiss();
            }
        } else {
            // runOnUiThread runs the task at once when already on the UI thread; otherwise it
            // posts the task to that thread.
            this.activity.runOnUiThread(new StopStatusDeleteTask(this, resource));
        }
    }
}
