package com.velvito.ambulance.dispatch.location;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.DispatchBackend;

import com.google.gson.JsonObject;
import com.velvito.ambulance.dispatch.BackendRule;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Reads what the backend stand-in stored, and waits for the app's background work. */
final class Backend {
    private Backend() {
    }

    /** The stand-in's record of one driver (a copy, taken under the store's lock). */
    @SuppressWarnings("unchecked")
    static JsonObject driver(BackendRule rule, String id) throws Exception {
        Field storeField = DispatchBackend.class.getDeclaredField("store");
        storeField.setAccessible(true);
        Object store = storeField.get(rule.backend());
        Field drivers = store.getClass().getDeclaredField("drivers");
        drivers.setAccessible(true);
        synchronized (store) {
            for (JsonObject d : (List<JsonObject>) drivers.get(store)) {
                if (d.get("driver_id").getAsString().equals(id)) return d.deepCopy();
            }
        }
        throw new AssertionError("no driver " + id);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Gives background answers about a second to arrive and be handled. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
