/*
 * Click handler that opens a date picker for one TextView through DatePickerHelper.showDatePicker,
 * reusing the activity and view it was built with.
 */
package app.calendar;

import android.view.View;
import android.widget.TextView;

import com.velvito.ambulance.dispatch.ui.activity.calenderView.MonthlyCalandarActivity;

import helper.DatePickerHelper;

public final class StartDateClickListener implements View.OnClickListener {
    public final MonthlyCalandarActivity activity;
    public final TextView textView;

    public StartDateClickListener(MonthlyCalandarActivity monthlyCalandarActivity, TextView textView) {
        this.activity = monthlyCalandarActivity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        MonthlyCalandarActivity activity = this.activity;
        TextView textView = this.textView;
        // The activity is passed both as the first and the third argument, along with true. Each
        // click repeats the same call with no state carried between clicks.
        DatePickerHelper.showDatePicker(activity, textView, this.activity, true);
    }
}
