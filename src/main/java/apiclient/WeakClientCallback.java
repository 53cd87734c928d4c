package apiclient;

import java.lang.ref.WeakReference;

import r3.i0_2;
import r3.z_2;

/**
 * Keeps only a weak reference to the client, so this callback does not keep a discarded client
 * alive.
 */
public final class WeakClientCallback extends i0_2 {
    public WeakReference<z_2> clientRef;

    public WeakClientCallback(z_2 client) {
        this.clientRef = new WeakReference<>(client);
    }

    @Override
    public final void a() {
        z_2 client = this.clientRef.get();
        // The client has already been collected, so there is nothing to notify.
        if (client == null) {
            return;
        }
        z_2.m(client);
    }
}
