// Stand-in for the loopj android-async-http client's AsyncHttpClient (not available here), over OkHttp:
// asynchronous GET requests whose answer goes to an HttpResponseHandler. A status outside 2xx, a
// network error or a malformed URL ends in onFailure, as in that library.
package http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import httpcore.HttpHeader;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiRequest {
    private static final OkHttpClient BASE = new OkHttpClient();
    private int timeout = 10_000;

    /** Connect and read timeout, in milliseconds. */
    public void setTimeout(int millis) {
        timeout = millis;
    }

    public void get(String url, HttpResponseHandler handler) {
        handler.useCallerLooper();
        handler.sendStart();
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            handler.sendFailure(0, null, null, e);
            return;
        }
        OkHttpClient client = BASE.newBuilder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendFailure(0, null, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    byte[] bytes = body == null ? null : body.bytes();
                    HttpHeader[] headers = headers(response.headers());
                    if (response.isSuccessful()) {
                        handler.sendSuccess(response.code(), headers, bytes);
                    } else {
                        handler.sendFailure(response.code(), headers, bytes,
                                new IOException("HTTP " + response.code() + " " + response.message()));
                    }
                } catch (IOException e) {
                    handler.sendFailure(response.code(), headers(response.headers()), null, e);
                }
            }
        });
    }

    private static HttpHeader[] headers(Headers headers) {
        HttpHeader[] out = new HttpHeader[headers.size()];
        for (int i = 0; i < out.length; i++) out[i] = new HttpHeader(headers.name(i), headers.value(i));
        return out;
    }
}
