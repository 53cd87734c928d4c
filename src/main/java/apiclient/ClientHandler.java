package apiclient;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import r3.z_2;

/**
 * Runs client work on the given looper: message 1 is handled under the client's lock, message 2
 * goes to the client's static handler, anything else is logged.
 */
public final class ClientHandler extends d4.f_2 {
    public final z_2 client;

    public ClientHandler(z_2 client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        switch (what) {
            case 1:
                z_2 client = this.client;
                client.n.lock();
                try {
                    // The condition is re-checked while the lock is held, because state may have
                    // changed between posting the message and handling it.
                    if (client.o()) {
                        client.p();
                    }
                    return;
                } finally {
                    client.n.unlock();
                }
            case 2:
                z_2.m(this.client);
                return;
            default:
                Log.w("GoogleApiClientImpl",
                        new StringBuilder(31).append("Unknown message id: ")
                                .append(what)
                                .toString());
                return;
        }
    }
}
