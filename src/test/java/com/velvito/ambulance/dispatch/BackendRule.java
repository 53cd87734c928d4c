package com.velvito.ambulance.dispatch;

import backend.DispatchBackend;

import org.junit.rules.ExternalResource;

/**
 * Starts the dispatch backend stand-in on a free local port for one test and points the app at
 * it through the dispatch.api.url setting.
 */
public final class BackendRule extends ExternalResource {
    private DispatchBackend backend;

    @Override
    protected void before() throws Throwable {
        backend = DispatchBackend.start(0);
        System.setProperty("dispatch.api.url", backend.url());
    }

    @Override
    protected void after() {
        System.clearProperty("dispatch.api.url");
        backend.stop();
    }

    public DispatchBackend backend() {
        return backend;
    }
}
