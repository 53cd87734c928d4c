package com.velvito.ambulance.dispatch.booking;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.Filter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's own Filter shadow filters on the calling (main) thread; this one lets the real
 * Filter run, on its worker thread as on a phone, so the place search may wait for its answer there.
 */
@Implements(Filter.class)
public class DeviceFilter {
    @RealObject
    private Filter realFilter;

    @Implementation
    protected void filter(CharSequence constraint, Filter.FilterListener listener) {
        // @Direct runs the real Filter.filter, not this shadow again, so filtering goes to
        // Filter's own worker thread and the listener hears back later, not during this call.
        reflector(FilterReflector.class, realFilter).filter(constraint, listener);
    }

    @ForType(Filter.class)
    interface FilterReflector {
        @Direct
        void filter(CharSequence constraint, Filter.FilterListener listener);
    }
}
