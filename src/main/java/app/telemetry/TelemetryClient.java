package app.telemetry;

import android.content.Context;

import apis.ApiClient;
import apis.ServiceApi;

import calls.ApiCall;

import common.ApiFeature;

import gmsclient.TelemetryLogger;
import gmsclient.TelemetryRecord;

import ipc.FeatureSet;

import tasks.PendingTask;

public final class TelemetryClient extends ApiClient<ServiceApi.Options.NoOptions> implements TelemetryLogger {
    public static final ServiceApi<ServiceApi.Options.NoOptions> API;

    static {
        // The key and factory are bound once when the class loads and shared by all instances.
        ServiceApi.ClientKey clientKey = new ServiceApi.ClientKey<>();
        TelemetryClientFactory telemetryClientFactory = new TelemetryClientFactory();
        API = new ServiceApi<>("ClientTelemetry.API", telemetryClientFactory, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, API, ServiceApi.Options.NONE, ApiClient.Settings.DEFAULT);
    }

    public final PendingTask<Void> requestTelemetry(TelemetryRecord record) {
        ApiCall.Builder builder = new ApiCall.Builder<>(null);
        // Calls are limited to servers with the telemetry feature, and missing features are not
        // resolved automatically.
        builder.features = new ApiFeature[]{FeatureSet.TELEMETRY};
        builder.autoResolveMissingFeatures = false;
        builder.remoteCall = new MultiPurposeTask(record);
        // Method code 2 is passed to schedule as given.
        return schedule(2, builder.build());
    }
}
