package app.transport;

import events.Event;

/**
 * A request handed to a backend: the events to send plus a raw byte array of extras.
 */
public abstract class BackendRequest {
    public abstract Iterable<Event> events();

    public abstract byte[] extras();
}
