// Stand-in for Google Play services' com.google.android.gms.location.LocationCallback (play-services-location,
// not available here): receives the batches of locations the fused location provider delivers.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
