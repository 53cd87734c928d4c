package listeners;

import android.view.View;

import com.velvito.ambulance.dispatch.ui.activity.AlertActivity;

/**
 * Cancel on the push alert: stops the job sound and closes the alert.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final AlertActivity activity;

    public CancelClickListener(AlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The checks let cancel work when no sound was started or it has already ended.
        if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.stop();
        }
        activity.finish();
    }
}
