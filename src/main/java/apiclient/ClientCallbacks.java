package apiclient;

/**
 * Extends the connection callbacks with a failure report that says which API failed and whether it
 * was optional.
 */
public interface ClientCallbacks extends q3.e_2.b_2 {
    void onFailure(p3.b_2 result, q3.a_2<?> api, boolean optional);
}
