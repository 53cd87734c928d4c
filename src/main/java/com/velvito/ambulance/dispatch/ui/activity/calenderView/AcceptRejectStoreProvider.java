/*
 * A zero-argument Kotlin function that returns the activity's ViewModelStore when invoked, so
 * ViewModelLazy looks up or keeps the AcceptRejectViewModel in that activity's own store rather
 * than creating an unscoped instance.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AcceptRejectStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public AcceptRejectStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
