/*
 * Click handler that opens a time picker tied to one TextView by calling
 * DatePickerHelper.showTimePicker with the stored activity. Both references are set once at
 * construction, so each listener serves exactly one field, and every click makes a new call with
 * the same pair.
 */
package app.calendar;

import android.view.View;
import android.widget.TextView;

import com.velvito.ambulance.dispatch.ui.activity.calenderView.MonthlyCalandarActivity;

import helper.DatePickerHelper;

public final class EndTimeFieldListener implements View.OnClickListener {
    public final MonthlyCalandarActivity activity;
    public final TextView textView;

    public EndTimeFieldListener(MonthlyCalandarActivity monthlyCalandarActivity, TextView textView) {
        this.activity = monthlyCalandarActivity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        MonthlyCalandarActivity activity = this.activity;
        TextView textView = this.textView;
        DatePickerHelper.showTimePicker(activity, textView);
    }
}
