// Stand-in for Google Play services' com.google.android.gms.location.LocationListener (play-services-location,
// not available here): the listener form of the fused location provider's updates.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
