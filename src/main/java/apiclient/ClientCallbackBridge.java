package apiclient;

import android.os.Bundle;

/**
 * Adapts the plain client callbacks to ClientCallbacks, adding the API and optional flag that the
 * plain failure callback lacks.
 */
public final class ClientCallbackBridge implements q3.e_2.b_2, q3.e_2.c_2 {
    public ClientCallbacks callbacks;
    public final q3.a_2<?> api;
    public final boolean optional;

    public ClientCallbackBridge(q3.a_2<?> api, boolean optional) {
        this.api = api;
        this.optional = optional;
    }

    /**
     * Every forwarded callback goes through here, so one arriving before callbacks is assigned
     * fails with this message.
     */
    public final ClientCallbacks getCallbacks() {
        com.google.android.gms.common.internal.a_2.j(
                callbacks,
                "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client."
        );
        return callbacks;
    }

    @Override
    public final void h(Bundle connectionHint) {
        getCallbacks().h(connectionHint);
    }

    @Override
    public final void c(int cause) {
        getCallbacks().c(cause);
    }

    @Override
    public final void f(p3.b_2 result)
    {
        getCallbacks().onFailure(result, api, optional);
    }
}
