package apiclient;

import android.os.Bundle;

/**
 * Callbacks for when a connection is established and when it is suspended.
 */
public interface ConnectionCallbacks {

    void onConnected(Bundle token);
    void onConnectionSuspended(int i);
}
