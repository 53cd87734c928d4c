// Stand-in for androidx.lifecycle.LifecycleOwner under the name R8 gave it in the shipped app
// (androidx.lifecycle.r_2).
package androidx.lifecycle;

public interface r_2 extends LifecycleOwner {
}
