// Stand-in for Google Play services' com.google.android.gms.location.LocationResult (play-services-location,
// not available here): one delivery of locations, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(Collections.unmodifiableList(locations));
    }

    public List<Location> getLocations() {
        return locations;
    }

    /** The newest location of this result, or null when it holds none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
