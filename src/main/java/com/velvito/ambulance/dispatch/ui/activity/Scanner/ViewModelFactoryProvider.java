/*
 * Supplies the activity's default ViewModelProvider factory on each invocation, as the factory
 * source for ScanBarcodeActivity's lazily created view model.
 */
package com.velvito.ambulance.dispatch.ui.activity.Scanner;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
