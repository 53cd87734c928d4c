package app.transport;

import android.content.Context;

import time.Clock;

/**
 * Inputs for creating a backend: application context, package name, and the wall and monotonic
 * clocks.
 */
public abstract class CreationContext {
    public abstract Context applicationContext();

    public abstract String packageName();

    public abstract Clock wallClock();

    public abstract Clock monotonicClock();
}
