/*
 * A zero-argument Kotlin function that returns the activity's ViewModelStore on each call, so
 * ViewModelLazy keeps the CalenderViewModel in that activity's store and returns the same instance
 * after recreation.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalenderStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CalenderStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
