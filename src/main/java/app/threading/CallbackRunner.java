/*
 * Runs a Callable on whichever thread executes this Runnable, then posts the result to a Handler,
 * so the Consumer runs on that Handler's thread.
 */
package app.threading;

import android.os.Handler;

import androidx.core.util.Consumer;

import java.util.concurrent.Callable;

public class CallbackRunner<T> implements Runnable {

    public Handler handler;

    public Callable<T> callable;

    public Consumer<T> callback;

    public CallbackRunner(Handler handler, Callable<T> method, Consumer<T> result) {
        this.callable = method;
        this.callback = result;
        this.handler = handler;
    }

    @Override
    public void run() {
        T result = null;
        try {
            // Any exception from call() is swallowed. The callback is still posted, with null, so
            // consumers must treat null as a failed or empty result.
            result = callable.call();
        } catch (Exception e) {
            // Ignore
        }
        final T value = result;
        // Copied into final locals so the posted Runnable captures the values as they stand at
        // this point.
        final Consumer<T> callback = this.callback;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.accept(value);
            }
        });
    }
}
