package app.transport;

import events.Event;

import java.util.Arrays;

public final class BackendRequestValue extends BackendRequest {
    public final Iterable<Event> events;
    public final byte[] extras;

    /**
     * Stores the events and the byte array as given, without copying either.
     */
    public BackendRequestValue(Iterable events, byte[] extras, Builder builder) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final Iterable<Event> events() {
        return this.events;
    }

    @Override
    public final byte[] extras() {
        return this.extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendRequest)) {
            return false;
        }
        BackendRequest backendRequest = (BackendRequest) obj;
        // Events are compared with their own equals, so the result depends on the Iterable
        // implementation.
        if (!this.events.equals(backendRequest.events())) {
            return false;
        }
        boolean sameType = backendRequest instanceof BackendRequestValue;
        // Extras are compared by content. Another BackendRequestValue's field is read directly;
        // other types go through extras().
        if (Arrays.equals(this.extras, sameType ? ((BackendRequestValue) backendRequest).extras : backendRequest.extras())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal events and extras always give equal hashes. With both hashes 0, the result is
        // 1000003 * 1000003 wrapped to int, which is -721379959.
        return (this.events.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.b_2.a("BackendRequest{events=");
        builder.append(this.events);
        builder.append(", extras=");
        builder.append(Arrays.toString(this.extras));
        builder.append("}");
        return builder.toString();
    }
}
