package apiclient;

import android.content.Intent;

import androidx.annotation.RecentlyNonNull;

/**
 * Starts an activity whose result comes back under requestCode.
 */
public interface ActivityLauncher {
    void startActivityForResult(@RecentlyNonNull Intent intent, int requestCode);
}
