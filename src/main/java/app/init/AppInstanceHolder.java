/*
 * Holds a shared LazyInitializer built with mode 0, so its constructor returns at once.
 */
package app.init;

public final class AppInstanceHolder {
    public static volatile LazyInitializer instance = new LazyInitializer(0);
}
