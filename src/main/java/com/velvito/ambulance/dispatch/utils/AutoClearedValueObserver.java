/*
 * Generic observer of type a0_2 whose only member is a public reference to an AutoClearedObserver.
 */
package com.velvito.ambulance.dispatch.utils;

import androidx.lifecycle.a0_2;

public final class AutoClearedValueObserver<T> implements a0_2<T> {

    public AutoClearedObserver observer;
}
