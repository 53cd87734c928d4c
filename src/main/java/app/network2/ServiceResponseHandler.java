/*
 * Handles an asynchronous HTTP response on behalf of a location update service held in a final
 * field. onSuccess parses the body as JSON, and when RESULT equals OK it checks the service is
 * non-null and reads the shared AppPreferences instance. Any exception inside onSuccess is caught,
 * and the other callbacks do nothing.
 */
package app.network2;

import com.velvito.ambulance.dispatch.ui.service.LocationUpdateService;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.Objects;

import org.json.JSONObject;

import prefs.AppPreferences;

public class ServiceResponseHandler extends AsyncHttpResponseHandler {

    /**
     * Set once by the constructor and may be null; that is only checked on an OK response.
     */
    public final LocationUpdateService service;

    public ServiceResponseHandler(LocationUpdateService service) {
        this.service = service;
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
            JSONObject jsonObject = new JSONObject(new String(responseBody));
            if (jsonObject.getString("RESULT").equals("OK")) {
                // A null service throws NullPointerException here, which the catch absorbs.
                Objects.requireNonNull(service);
                AppPreferences preferences = AppPreferences.instance;
                // Always ends in a NullPointerException, which the catch below swallows.
                throw null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
    }
}
