/*
 * A one-argument Kotlin function that ignores its argument, logs one error-level line under the
 * CalandarActivity tag and returns Unit; its shared INSTANCE is the second click callback of the
 * empty initial job adapter.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SecondClickLogger extends Lambda implements Function1 {
    public static final SecondClickLogger INSTANCE = new SecondClickLogger();

    public SecondClickLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Log.e("CalandarActivity", "initView: clickkkkkkkkkkk");
        return Unit.INSTANCE;
    }
}
