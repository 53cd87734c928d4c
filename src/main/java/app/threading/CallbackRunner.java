package app.threading;

import android.os.Handler;

import java.util.concurrent.Callable;

import common.ResultCallback;

public class CallbackRunner<T> implements Runnable {

    public Handler handler;

    public Callable<T> callable;

    public ResultCallback<T> callback;

    public CallbackRunner(Handler handler, Callable<T> method, ResultCallback<T> result) {
        this.callable = method;
        this.callback = result;
        this.handler = handler;
    }

    @Override
    public void run() {
        T result = null;
        try {
            result = callable.call();
        } catch (Exception e) {
            // Ignore
        }
        final T value = result;
        final ResultCallback<T> callback = this.callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(value);
            }
        });
    }
}
