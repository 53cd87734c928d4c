/*
 * Volley request that sends an optional JSON object as its body and parses the response body into
 * a JSONObject. The body is decoded with the charset named in the response headers, or UTF-8 if
 * none is given, and the response's cache headers are attached to a successful result.
 */
package app.network;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends JsonRequest<JSONObject> {
    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // A failure to decode or parse the body becomes a VolleyError response instead of
            // being thrown, so it goes to the error listener.
            return Response.success(new JSONObject(new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"))), HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new VolleyError(e));
        } catch (JSONException e) {
            return Response.error(new VolleyError(e));
        }
    }

    public JsonObjectRequest(int method, String url, @Nullable JSONObject jsonRequest, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        // A null JSON object gives a null body; otherwise the object's text form is sent.
        super(method, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    // Without a request body the request is sent as GET, otherwise as POST.
    public JsonObjectRequest(String url, @Nullable JSONObject jsonRequest, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        this(jsonRequest == null ? Request.Method.GET : Request.Method.POST, url, jsonRequest, listener, errorListener);
    }
}
