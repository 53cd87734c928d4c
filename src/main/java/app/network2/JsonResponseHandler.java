/*
 * Handles an asynchronous HTTP response by parsing the body as JSON and, when its RESULT field
 * equals OK, reading the DATA object. Every other callback has an empty body.
 */
package app.network2;

import com.velvito.ambulance.dispatch.ui.service.LocationUpdateService;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class JsonResponseHandler extends AsyncHttpResponseHandler {

    public JsonResponseHandler(LocationUpdateService service) {
    }

    @Override
    public void onRetry(int statusCode) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // new String(byte[]) decodes with the platform default charset. Malformed JSON, a
            // missing RESULT or DATA key, or a null body all throw, and the catch below drops the
            // exception.
            JSONObject jsonObject = new JSONObject(new String(responseBody));
            if (jsonObject.getString("RESULT").equals("OK")) {
                JSONObject data = jsonObject.getJSONObject("DATA");
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
    }
}
