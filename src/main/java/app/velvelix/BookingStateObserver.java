package app.velvelix;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity;

import com.velvito.ambulance.dispatch.utils.Resource;

public final class BookingStateObserver implements Observer {
    public final VelveLixActivity activity;

    public final int type;

    public BookingStateObserver(VelveLixActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onChanged(Object it) {
        Resource resource = (Resource)it;
        // Branches on the Resource status ordinal: 0 hands the result to a UI-thread task, 1 logs
        // the error and hides the dialog, 2 shows the dialog. Other ordinals do nothing.
        switch(resource.status.ordinal()) {
            case 1:
                Log.d("TAG", "setupObserverER: " + resource.message);
                this.activity.getProgressDialog().dismiss();
                break;
            case 2:
                this.activity.getProgressDialog().show();
                break;
            case 0:
                // The dialog is not dismissed here; BookingDeleteTask dismisses it.
                this.activity.runOnUiThread(new BookingDeleteTask(this, resource));
                break;
        }

    }
}
