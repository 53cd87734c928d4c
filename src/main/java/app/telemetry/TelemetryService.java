package app.telemetry;

import android.os.IInterface;

import gmsclient.TelemetryRecord;

/**
 * One-way binder interface for the client telemetry service.
 */
public interface TelemetryService extends IInterface {
    void sendTelemetry(TelemetryRecord record);
}
