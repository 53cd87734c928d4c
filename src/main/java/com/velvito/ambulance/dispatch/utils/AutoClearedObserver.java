package com.velvito.ambulance.dispatch.utils;

import androidx.lifecycle.h_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.r_2;

import kotlin.jvm.internal.Intrinsics;

public final class AutoClearedObserver implements i_2 {

    @Override
    public void a(r_2 owner) {
        h_2.d(this, owner);
    }

    @Override
    public void b(r_2 owner) {
        h_2.b(this, owner);
    }

    @Override
    public void c(r_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Always throws a NullPointerException.
        throw null;
    }

    @Override
    public void g(r_2 owner) {
        h_2.c(this, owner);
    }

    @Override
    public void h(r_2 owner) {
        h_2.e(this, owner);
    }

    @Override
    public void i(r_2 owner) {
        h_2.f(this, owner);
    }
}
