/*
 * A zero-argument Kotlin function that returns the activity's default ViewModelProvider factory,
 * used by ViewModelLazy when it first builds the AcceptRejectViewModel for this activity.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AcceptRejectFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public AcceptRejectFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
