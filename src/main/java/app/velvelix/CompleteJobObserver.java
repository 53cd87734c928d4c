/*
 * Reacts to each Resource emitted when a stop is completed, driving the activity's progress dialog
 * by the resource's status ordinal and keeping stopId so the follow-up task knows which stored
 * stop status to delete.
 */
package app.velvelix;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity;

import com.velvito.ambulance.dispatch.utils.Resource;

public final class CompleteJobObserver implements Observer {
    public final VelveLixActivity activity;

    public final int stopId;

    public CompleteJobObserver(VelveLixActivity activity, int stopId) {
        this.activity = activity;
        this.stopId = stopId;
    }

    @Override
    public final void onChanged(Object it) {
        Resource resource = (Resource)it;
        // Ordinal 1 logs the message and hides the dialog, 2 shows it, and 0 hands off to the UI
        // thread; any other ordinal is ignored.
        switch(resource.status.ordinal()) {
            case 1:
                Log.d("TAG", "setupObserverER: " + resource.message);
                this.activity.getProgressDialog().dismiss();
                break;
            case 2:
                this.activity.getProgressDialog().show();
                break;
            case 0:
                // The dialog is not dismissed here; StopStatusDeleteTask dismisses it.
                this.activity.runOnUiThread(new StopStatusDeleteTask(this, resource));
                break;
        }

    }
}
