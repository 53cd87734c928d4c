package apiclient;

import android.os.Bundle;

/**
 * Contract for one connection state; each call is delegated to whichever state is currently
 * active.
 */
public interface ConnectionManager {
    void connect();

    void disconnect();

    boolean isConnected();

    <A extends q3.a_2.b_2, T extends com.google.android.gms.common.api.internal.b_2<? extends q3.i_2, A>> T execute(T t);

    void onConnected(Bundle token);

    void onConnectionSuspended(int i);

    void onFailure(p3.b_2 connectionResult, q3.a_2<?> api, boolean optional);
}
