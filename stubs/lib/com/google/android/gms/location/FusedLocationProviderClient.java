// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient
// (play-services-location, not available here; the real provider runs in the Play services host app).
// It is fed by Android's LocationManager: GPS for PRIORITY_HIGH_ACCURACY, the network provider otherwise,
// and the newest last known fix of the two for getLastLocation. Without location permission the
// calls throw SecurityException, as the fused provider's callers expect.
package com.google.android.gms.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("MissingPermission")
public class FusedLocationProviderClient {
    /** The platform listeners registered for each caller's callback or listener, app-wide. */
    private static final Map<Object, android.location.LocationListener> REGISTERED = new HashMap<>();

    private final Context context;
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** As on a device: without fine or coarse location permission the provider refuses. */
    private void checkPermission() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission");
        }
    }

    public Task<Location> getLastLocation() {
        checkPermission();
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return Tasks.forResult(best);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Each result here holds exactly one location, while the fused provider can deliver
        // several in one result.
        return register(request, callback,
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))), looper);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        return register(request, listener, listener::onLocationChanged, looper);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return unregister(callback);
    }

    public Task<Void> removeLocationUpdates(LocationListener listener) {
        return unregister(listener);
    }

    private Task<Void> register(LocationRequest request, Object key, android.location.LocationListener platform, Looper looper) {
        checkPermission();
        unregister(key);
        String provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        // Updates are paced only by the fastest interval and the request's interval is not used,
        // unlike the fused provider, which aims for that interval.
        locationManager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, platform,
                looper != null ? looper : Looper.getMainLooper());
        synchronized (REGISTERED) {
            REGISTERED.put(key, platform);
        }
        return Tasks.forResult(null);
    }

    private Task<Void> unregister(Object key) {
        android.location.LocationListener platform;
        synchronized (REGISTERED) {
            platform = REGISTERED.remove(key);
        }
        if (platform != null) locationManager.removeUpdates(platform);
        return Tasks.forResult(null);
    }
}
