package apiclient;

import androidx.annotation.RecentlyNonNull;

/**
 * Receives a completed result, which is never null.
 */
public interface ResultCallback<R> {
    void onResult(@RecentlyNonNull R r);
}
