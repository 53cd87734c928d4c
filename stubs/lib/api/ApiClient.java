// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient under the name the
// app uses (api.ApiClient), for the location API only: the real client connects to the Play services
// host app, which isn't here; the location stand-in needs no connection, so connect() reports
// "connected" to the callbacks, posted to the main looper as the real client does; disconnect() drops a
// report not yet delivered.
package api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class ApiClient {
    public interface ConnectionCallbacks extends GoogleApiClient.ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener extends GoogleApiClient.OnConnectionFailedListener {
    }

    public static final class Builder {
        public final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        public final List<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();
        private final List<Api<?>> apis = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            apis.add(api);
            return this;
        }

        public ApiClient build() {
            if (apis.isEmpty()) throw new IllegalStateException("must call addApi() to add at least one API");
            // The failure listeners are collected but never called, and connect() always reports
            // success, unlike GoogleApiClient, which calls them when a connection fails.
            return new ApiClient(new ArrayList<>(connectionCallbacks));
        }
    }

    private final List<ConnectionCallbacks> callbacks;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean connected;

    private ApiClient(List<ConnectionCallbacks> callbacks) {
        this.callbacks = callbacks;
    }

    public void disconnect() {
        connected = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void connect() {
        if (connected) return;
        connected = true;
        handler.post(() -> {
            for (ConnectionCallbacks callback : callbacks) callback.onConnected(null);
        });
    }
}
