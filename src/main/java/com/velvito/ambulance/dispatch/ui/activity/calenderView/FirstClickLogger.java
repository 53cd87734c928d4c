/*
 * A one-argument Kotlin function that ignores its argument, writes one error-level log line under
 * the CalandarActivity tag and returns Unit; its shared INSTANCE is a click callback of the empty
 * initial job adapter.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstClickLogger extends Lambda implements Function1 {
    public static final FirstClickLogger INSTANCE = new FirstClickLogger();

    public FirstClickLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Log.e("CalandarActivity", "initView: clickkkkkk");
        return Unit.INSTANCE;
    }
}
