package tracking;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Holds a fused location client with a high-accuracy request (every 10 s, at most every 5 s) and the
 * callback that hands each new location to the listener. The owner starts the updates with
 * locationClient.requestLocationUpdates(locationRequest, locationCallback, looper).
 */
public class LocationHelper {

    public interface LocationListener {
        void onLocationChanged(Location location);
    }

    public final FusedLocationProviderClient locationClient;
    public final LocationRequest locationRequest;
    public final LocationCallback locationCallback;
    /**
     * Not final: it can be set at any time, and each result reads it when it arrives.
     */
    private LocationListener locationListener;

    public LocationHelper(Context context) {
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        // Intervals are in milliseconds: a fix about every 10 s, never more often than every 5 s.
        locationRequest = new LocationRequest()
                .setInterval(10_000)
                .setFastestInterval(5_000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                // getLastLocation can be null; then nothing is passed on.
                Location location = result.getLastLocation();
                // Results coming before setLocationListener are dropped.
                if (location != null && locationListener != null) locationListener.onLocationChanged(location);
            }
        };
    }

    public void setLocationListener(LocationListener listener) {
        locationListener = listener;
    }

    /** Hands the last known location, if there is one, to the listener. */
    public void refreshLocation() {
        try {
            // No fix yet gives null, and the listener is then not called.
            locationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null && locationListener != null) locationListener.onLocationChanged(location);
            });
        } catch (SecurityException e) {
            // Without location permission there is nothing to hand on.
        }
    }
}
