// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest (play-services-location,
// not available here): how often and how precisely the fused location provider should report.
// The app calls the setters by their short names p/o/q, kept here beside the long ones.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private long interval = 3_600_000L;
    private long fastestInterval = 600_000L;
    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    /** setInterval. */
    public LocationRequest p(long millis) {
        return setInterval(millis);
    }

    /** setFastestInterval. */
    public LocationRequest o(long millis) {
        return setFastestInterval(millis);
    }

    /** setPriority. */
    public LocationRequest q(int priority) {
        return setPriority(priority);
    }

    public long getInterval() {
        return interval;
    }

    public long getFastestInterval() {
        return fastestInterval;
    }

    public int getPriority() {
        return priority;
    }
}
