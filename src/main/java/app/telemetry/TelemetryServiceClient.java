package app.telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import calls.ConnectedListener;
import calls.ConnectionFailedListener;

import common.ApiFeature;

import gmsclient.ClientConfig;
import gmsclient.ServiceClient;

import ipc.FeatureSet;

public final class TelemetryServiceClient extends ServiceClient {
    public TelemetryServiceClient(Context context, Looper looper, ClientConfig config, ConnectedListener connectedListener, ConnectionFailedListener failedListener) {
        // 270 is passed as the service client identifier.
        super(context, looper, 270, config, connectedListener, failedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields no interface instead of a proxy.
        if (binder == null) {
            return null;
        }
        // When the service lives in this process the local object is used directly and no parcel
        // is marshalled.
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (localInterface instanceof TelemetryService) {
            return (TelemetryService) localInterface;
        }
        return new TelemetryServiceProxy(binder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        // Advertises every known feature, which the telemetry requirement in TelemetryClient
        // relies on.
        return FeatureSet.ALL;
    }

    @Override
    public final int getMinApkVersion() {
        // Servers below this version are refused.
        return 203390000;
    }
}
