// Stand-in for androidx.core.util.Consumer under the name the app's R8 build gave it (common.ResultCallback):
// receives one result.
package common;

public interface ResultCallback<T> {
    void onResult(T value);
}
