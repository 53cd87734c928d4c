/*
 * Opens a date picker for one TextView each time the bound view is clicked, by handing off to
 * DatePickerHelper.showDatePicker.
 */
package app.calendar;

import android.view.View;
import android.widget.TextView;

import com.velvito.ambulance.dispatch.ui.activity.calenderView.MonthlyCalandarActivity;

import helper.DatePickerHelper;

public final class DateClickListener implements View.OnClickListener {
    public final MonthlyCalandarActivity activity;
    public final TextView textView;

    public DateClickListener(MonthlyCalandarActivity monthlyCalandarActivity, TextView textView) {
        this.activity = monthlyCalandarActivity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        MonthlyCalandarActivity activity = this.activity;
        TextView textView = this.textView;
        // The same activity fills both the first and the third parameter, with true as the last.
        // No other state is kept, so every click makes a fresh call.
        DatePickerHelper.showDatePicker(activity, textView, this.activity, true);
    }
}
