package app.network2;

import android.location.Location;
import android.util.Log;

import com.velvito.ambulance.dispatch.ui.service.LocationUpdatesService;

import kotlin.jvm.internal.Intrinsics;

import tasks.CompletionListener;
import tasks.PendingTask;

public final class LocationCallback<TResult> implements CompletionListener<Location> {
    public final LocationUpdatesService service;

    @Override
    public final void onComplete(PendingTask<Location> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A successful task may still carry a null location, so both are checked before
        // overwriting the last known one.
        if (task.isSuccessful() && task.getResult() != null) {
            // Writes straight into the service field, so the previous location is kept on any
            // failure.
            service.lastLocation = task.getResult();
        } else {
            Log.w("LocationUpdatesService", "Failed to get location.");
        }
    }

    public LocationCallback(LocationUpdatesService service) {
        this.service = service;
    }
}
