// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under a minified name
// (androidx.lifecycle.i_2), as the AutoCleared* observers implement it: its six callbacks under
// their minified names, each taking the owner.
package androidx.lifecycle;

public interface i_2 {
    void a(LifecycleOwner owner);

    void b(LifecycleOwner owner);

    void c(LifecycleOwner owner);

    void g(LifecycleOwner owner);

    void h(LifecycleOwner owner);

    void i(LifecycleOwner owner);
}
