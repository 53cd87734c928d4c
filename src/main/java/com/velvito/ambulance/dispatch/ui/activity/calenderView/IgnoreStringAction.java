/*
 * A one-argument Kotlin function that ignores its argument and returns Unit; the calendar screen
 * passes its shared INSTANCE to the empty placeholder week adapter.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreStringAction extends Lambda implements Function1 {
    public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();

    public IgnoreStringAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
