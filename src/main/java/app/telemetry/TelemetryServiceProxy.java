package app.telemetry;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import gmsclient.TelemetryRecord;

import ipc.ParcelCompat;
import ipc.ProxyBase;

public final class TelemetryServiceProxy extends ProxyBase implements TelemetryService {
    public TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final void sendTelemetry(TelemetryRecord record) {
        Parcel parcel = obtainData();
        int parcelFlags = ParcelCompat.flags;
        // A leading 0 or 1 marks an absent or present record, so the receiver knows whether a
        // record body follows.
        if (record == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            record.writeToParcel(parcel, 0);
        }
        try {
            // Transaction code 1 with flag 1 is a one-way call: no reply parcel is read, so null
            // is passed.
            remote.transact(1, parcel, null, 1);
        } catch (RemoteException e) {
            // Rethrows the RemoteException unchecked, since the interface method declares none.
            throw sneakyThrow(e);
        } finally {
            // Recycled in finally so the pooled parcel is returned even when the transaction
            // fails.
            parcel.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
