package com.velvito.ambulance.dispatch.location;

import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;

/** Reads what the backend stand-in stored about a driver. */
final class Backend {
    private Backend() {
    }

    /** The stand-in's record of one driver (a copy, taken under the store's lock). */
    static JsonObject driver(BackendRule rule, String id) {
        JsonObject d = rule.record("drivers", "driver_id", id);
        // Fails here with the id instead of a null pointer in the caller.
        if (d == null) throw new AssertionError("no driver " + id);
        return d;
    }
}
