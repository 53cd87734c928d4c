/*
 * Lifecycle observer for i_2. Each callback except c forwards to a static method of h_2, passing
 * itself and the owner; c checks the owner for null and then throws.
 */
package com.velvito.ambulance.dispatch.utils;

import androidx.lifecycle.h_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.i_2;

import kotlin.jvm.internal.Intrinsics;

public final class AutoClearedObserver implements i_2 {

    @Override
    public void a(LifecycleOwner owner) {
        h_2.d(this, owner);
    }

    @Override
    public void b(LifecycleOwner owner) {
        h_2.b(this, owner);
    }

    @Override
    public void c(LifecycleOwner owner) {
        // A null owner fails at this check with the Kotlin null-parameter exception rather than at
        // the throw below.
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Always throws a NullPointerException.
        throw null;
    }

    @Override
    public void g(LifecycleOwner owner) {
        h_2.c(this, owner);
    }

    @Override
    public void h(LifecycleOwner owner) {
        h_2.e(this, owner);
    }

    @Override
    public void i(LifecycleOwner owner) {
        h_2.f(this, owner);
    }
}
