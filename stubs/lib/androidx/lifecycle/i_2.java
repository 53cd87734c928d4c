// Stand-in for androidx.lifecycle.DefaultLifecycleObserver under the name R8 gave it in the shipped
// app (androidx.lifecycle.i_2), as the AutoCleared* observers implement it: its six callbacks under
// their shipped names, each taking the owner stand-in r_2.
package androidx.lifecycle;

public interface i_2 {
    void a(r_2 owner);

    void b(r_2 owner);

    void c(r_2 owner);

    void g(r_2 owner);

    void h(r_2 owner);

    void i(r_2 owner);
}
