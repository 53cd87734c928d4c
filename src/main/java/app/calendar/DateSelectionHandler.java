/*
 * A Kotlin one-argument function that reloads the month's jobs for a picked date string. It
 * reaches the activity, and its currentMonth, through the owning CalendarLoadObserver.
 */
package app.calendar;

import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalandarActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateSelectionHandler extends Lambda implements Function1 {
    public final CalandarActivity.CalendarLoadObserver owner;

    @Override
    public Object invoke(Object obj) {
        String selectedDate = (String) obj;
        CalandarActivity calandarActivity = this.owner.activity;
        // currentMonth becomes text by string concatenation, e.g. 7 becomes "7".
        calandarActivity.loadMonthJobs(selectedDate,calandarActivity.currentMonth+"");
        // Function1 must return a value, so Unit.INSTANCE is returned.
        return Unit.INSTANCE;
    }

    public DateSelectionHandler(CalandarActivity.CalendarLoadObserver listener) {
        // 1 is the arity recorded by Kotlin's Lambda base class.
        super(1);
        this.owner = listener;
    }
}
