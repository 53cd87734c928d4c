// Stand-in for the default method bodies of androidx.lifecycle.DefaultLifecycleObserver moved out
// under a minified name (androidx.lifecycle.h_2): like the real defaults, they do nothing.
package androidx.lifecycle;

public final class h_2 {
    private h_2() {
    }

    public static void a(i_2 observer, LifecycleOwner owner) {
    }

    public static void b(i_2 observer, LifecycleOwner owner) {
    }

    public static void c(i_2 observer, LifecycleOwner owner) {
    }

    public static void d(i_2 observer, LifecycleOwner owner) {
    }

    public static void e(i_2 observer, LifecycleOwner owner) {
    }

    public static void f(i_2 observer, LifecycleOwner owner) {
    }
}
