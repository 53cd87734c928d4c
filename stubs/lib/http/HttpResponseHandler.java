// Stand-in for the loopj android-async-http client's AsyncHttpResponseHandler (not available here).
// As in that library, the callbacks run on the looper of the thread that sent the request (the main
// looper when that thread has none), in the order onStart, onSuccess or onFailure, onFinish, and an
// exception thrown by a callback is logged, not passed on.
package http;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import httpcore.HttpHeader;

public abstract class HttpResponseHandler {
    private Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onStart();

    public abstract void onFinish();

    public abstract void onRetry(int retryNo);

    public abstract void onSuccess(int statusCode, HttpHeader[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, HttpHeader[] headers, byte[] responseBody, Throwable error);

    /** Binds the callbacks to the looper of the calling thread. */
    void useCallerLooper() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    void sendStart() {
        post("onStart", this::onStart);
    }

    void sendSuccess(int statusCode, HttpHeader[] headers, byte[] body) {
        post("onSuccess", () -> onSuccess(statusCode, headers, body));
        post("onFinish", this::onFinish);
    }

    void sendFailure(int statusCode, HttpHeader[] headers, byte[] body, Throwable error) {
        post("onFailure", () -> onFailure(statusCode, headers, body, error));
        post("onFinish", this::onFinish);
    }

    private void post(String callback, Runnable body) {
        handler.post(() -> {
            try {
                body.run();
            } catch (Throwable t) {
                Log.e("HttpResponseHandler", "custom " + callback + " contains an error", t);
            }
        });
    }
}
