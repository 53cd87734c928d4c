package com.velvito.ambulance.dispatch.ui.activity.aldenix;

/**
 * The vehicle screen's next-screen step as DataResponseBundleWriter reaches it: listener.parent is
 * the vehicle screen whose field holds the chosen vehicle.
 */
public final class VehicleNumberCallback {
    public final Listener listener;

    /**
     * The listener is made once here and is final, so it always points at this one screen.
     */
    public VehicleNumberCallback(AldeNixVehicleNumberActivity parent) {
        this.listener = new Listener(parent);
    }

    public static final class Listener {
        public final AldeNixVehicleNumberActivity parent;

        public Listener(AldeNixVehicleNumberActivity parent) {
            this.parent = parent;
        }
    }
}
