/*
 * Click handler that calls DatePickerHelper.showTimePicker for one TextView, using the activity
 * stored at construction.
 */
package app.calendar;

import android.view.View;
import android.widget.TextView;

import com.velvito.ambulance.dispatch.ui.activity.calenderView.MonthlyCalandarActivity;

import helper.DatePickerHelper;

public final class StartTimePickerListener implements View.OnClickListener {
    public final MonthlyCalandarActivity activity;
    public final TextView textView;

    public StartTimePickerListener(MonthlyCalandarActivity monthlyCalandarActivity, TextView textView) {
        this.activity = monthlyCalandarActivity;
        this.textView = textView;
    }

    @Override
    public final void onClick(View view) {
        MonthlyCalandarActivity activity = this.activity;
        TextView textView = this.textView;
        // Only the fixed activity and view are passed along. Nothing is recorded here, so repeated
        // clicks make identical, independent calls to the helper.
        DatePickerHelper.showTimePicker(activity, textView);
    }
}
