package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a date of the month: the weekly screen that opened the month moves to that date's week
 * and jobs, and the month screen closes back to it.
 */
public final class CalendarDateClickHandler extends Lambda implements Function1 {
    public final MonthlyCalandarActivity.MonthObserver owner;

    public CalendarDateClickHandler(MonthlyCalandarActivity.MonthObserver owner) {
        // Arity 1: it is invoked with the tapped date as a String.
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        // The date goes to the weekly screen before this screen closes, so that screen already has
        // the new week when it shows again.
        MonthlyCalandarActivity.dateListener.onDateSelected((String) obj);
        this.owner.activity.finish();
        return Unit.INSTANCE;
    }
}
