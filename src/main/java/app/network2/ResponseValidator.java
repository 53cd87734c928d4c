/*
 * Validates an asynchronous HTTP response by decoding the body as UTF-8 JSON and comparing its
 * RESULT field with OK. Start, retry and finish callbacks do nothing, and failure only null-checks
 * its arguments.
 */
package app.network2;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class ResponseValidator extends AsyncHttpResponseHandler {
    @Override
    public void onRetry(int statusCode) {}

    @Override
    public void onFinish() {}

    @Override
    public void onStart() {}

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        // These null checks run outside the try, so a null headers or response array throws to the
        // caller instead of reaching the catch.
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject jsonObject = new JSONObject(new String(response, Charsets.UTF_8));
            // A malformed body or missing RESULT key throws JSONException, which the catch drops.
            Intrinsics.areEqual(jsonObject.getString("RESULT"), "OK");
        } catch (Exception e) {
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        // Each null argument makes onFailure throw before returning.
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
