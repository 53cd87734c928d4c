package listeners;

import android.content.Intent;
import android.view.View;

import com.velvito.ambulance.dispatch.ui.activity.AlertActivity;
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageOfficeActivity;
import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity;

/**
 * OK on the push alert: stops the job sound and opens the screen for the alert's "action", as the
 * push notifications do (an office message opens the messages, any job alert the jobs list), then
 * closes the alert.
 */
public final class OkClickListener implements View.OnClickListener {
    public final AlertActivity activity;

    public OkClickListener(AlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The checks let OK work when no sound was started or it has already ended.
        if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.stop();
        }
        // Without extras or an action, the jobs list opens.
        String action = activity.extras != null ? activity.extras.getString("action") : null;
        // The constant is the receiver, so a null action is fine; "Message" or "MESSAGE" also open
        // the messages.
        Class<?> screen = "message".equalsIgnoreCase(action) ? MessageOfficeActivity.class : VelveLixActivity.class;
        // Started before finish, so the new screen takes the alert's place.
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }
}
