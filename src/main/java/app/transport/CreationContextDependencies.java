package app.transport;

import android.content.Context;

import time.Clock;

/**
 * Holds the context, wall clock and monotonic clock exactly as given to the constructor.
 */
public class CreationContextDependencies {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public CreationContextDependencies(Context applicationContext, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
