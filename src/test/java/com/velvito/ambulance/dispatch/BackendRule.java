package com.velvito.ambulance.dispatch;

import backend.DispatchBackend;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonObject;

import org.junit.rules.ExternalResource;

/**
 * Starts the dispatch backend stand-in on a free local port for one test and points the app at
 * it through the dispatch.api.url setting.
 */
public final class BackendRule extends ExternalResource {
    private DispatchBackend backend;

    @Override
    protected void before() throws Throwable {
        // Cleared before the backend starts, so this test's first snackbar is not held back.
        forgetSnackbars();
        // Port 0 lets the system pick a free port.
        backend = DispatchBackend.start(0);
        // Set after start, so the url holds the real port.
        System.setProperty("dispatch.api.url", backend.url());
    }

    @Override
    protected void after() {
        // Cleared before stopping, so nothing later reads the URL of a stopped backend.
        System.clearProperty("dispatch.api.url");
        backend.stop();
    }

    /**
     * Material's SnackbarManager is a process-wide singleton: a snackbar still "current" from an
     * earlier test (whose timeout died with that test's looper) would hold every new snackbar back.
     */
    private static void forgetSnackbars() throws ReflectiveOperationException {
        Class<?> type = Class.forName("com.google.android.material.snackbar.SnackbarManager");
        Method getInstance = type.getDeclaredMethod("getInstance");
        // getInstance and both fields are not public, so access has to be forced.
        getInstance.setAccessible(true);
        Object manager = getInstance.invoke(null);
        for (String name : new String[]{"currentSnackbar", "nextSnackbar"}) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            // With both slots null, the next snackbar is shown at once.
            field.set(manager, null);
        }
    }

    /** One of the stand-in's stored lists ("drivers", "jobs", "messages", ...); read or change it under store(). */
    @SuppressWarnings("unchecked")
    public List<JsonObject> list(String name) {
        // Returns the backend's live list, not a copy; reads and changes must hold store() as
        // lock.
        try {
            Field list = store().getClass().getDeclaredField(name);
            list.setAccessible(true);
            return (List<JsonObject>) list.get(store());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Copies of the records of one of the stand-in's lists that match, taken under store(). */
    public List<JsonObject> records(String name, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (store()) {
            for (JsonObject r : list(name)) {
                // deepCopy gives a snapshot that later backend writes do not change.
                if (which.test(r)) out.add(r.deepCopy());
            }
        }
        return out;
    }

    /** A copy of the first record of the stand-in's list ("drivers", "jobs", "messages") with key = value, or null. */
    public JsonObject record(String name, String key, String value) {
        synchronized (store()) {
            for (JsonObject r : list(name)) {
                // Only records that have key are compared, as strings: a number 5 matches "5".
                if (r.has(key) && r.get(key).getAsString().equals(value)) return r.deepCopy();
            }
        }
        return null;
    }

    /** The stand-in's state, the lock its lists are kept under. */
    public Object store() {
        try {
            Field field = DispatchBackend.class.getDeclaredField("store");
            field.setAccessible(true);
            // The backend's own object, so callers that lock on it share the backend's lock.
            return field.get(backend);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public DispatchBackend backend() {
        return backend;
    }
}
