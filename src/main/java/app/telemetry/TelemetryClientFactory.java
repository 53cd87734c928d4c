package app.telemetry;

import android.content.Context;
import android.os.Looper;

import apis.ServiceApi;

import calls.ConnectedListener;
import calls.ConnectionFailedListener;

import gmsclient.ClientConfig;

public final class TelemetryClientFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ConnectedListener connectedListener, ConnectionFailedListener failedListener) {
        // The cast only asserts the options type; the options carry nothing and are not passed on.
        ServiceApi.Options.NoOptions noOptions = (ServiceApi.Options.NoOptions) options;
        return new TelemetryServiceClient(context, looper, config, connectedListener, failedListener);
    }
}
