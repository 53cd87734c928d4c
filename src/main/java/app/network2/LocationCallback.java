/*
 * Receives the outcome of a location Task. When the task succeeded with a non-null Location, it
 * stores that Location in the lastLocation field of the service given at construction; otherwise
 * it logs a warning and leaves the field unchanged.
 */
package app.network2;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.velvito.ambulance.dispatch.ui.service.LocationUpdatesService;

import kotlin.jvm.internal.Intrinsics;

public final class LocationCallback<TResult> implements OnCompleteListener<Location> {
    public final LocationUpdatesService service;

    @Override
    public final void onComplete(Task<Location> task) {
        // Throws at once on a null task, before the service is touched.
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful() && task.getResult() != null) {
            service.lastLocation = task.getResult();
        } else {
            Log.w("LocationUpdatesService", "Failed to get location.");
        }
    }

    public LocationCallback(LocationUpdatesService service) {
        this.service = service;
    }
}
