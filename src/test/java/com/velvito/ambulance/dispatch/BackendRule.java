package com.velvito.ambulance.dispatch;

import backend.DispatchBackend;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.rules.ExternalResource;

/**
 * Starts the dispatch backend stand-in on a free local port for one test and points the app at
 * it through the dispatch.api.url setting.
 */
public final class BackendRule extends ExternalResource {
    private DispatchBackend backend;

    @Override
    protected void before() throws Throwable {
        forgetSnackbars();
        backend = DispatchBackend.start(0);
        System.setProperty("dispatch.api.url", backend.url());
    }

    @Override
    protected void after() {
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
        getInstance.setAccessible(true);
        Object manager = getInstance.invoke(null);
        for (String name : new String[]{"currentSnackbar", "nextSnackbar"}) {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(manager, null);
        }
    }

    public DispatchBackend backend() {
        return backend;
    }
}
