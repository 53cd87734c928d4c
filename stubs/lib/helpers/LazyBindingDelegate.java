package helpers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin.LazyKt (the Kotlin standard library's lazy), under the name the screens'
 * view-binding fields call it.
 */
public final class LazyBindingDelegate {
    private LazyBindingDelegate() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
