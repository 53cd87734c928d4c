package app.transport;

import events.Event;

/**
 * createBackend turns a request into a BackendResponse; decorateEvent maps one event to a new one.
 */
public interface BackendFactory {
    com.google.android.datatransport.runtime.backends.BackendResponse createBackend(BackendRequest backendRequest);

    Event decorateEvent(Event eventInternal);
}
