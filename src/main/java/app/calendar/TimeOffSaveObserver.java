/*
 * Reacts to a Resource holding a RequestTimeOffModel for MonthlyCalandarActivity. Ordinal 2 shows
 * the progress dialog. Ordinal 1 logs the message and dismisses it. Ordinal 0 dismisses the dialog
 * and shows either a time-off confirmation or a generic failure toast.
 */
package app.calendar;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.calenderView.MonthlyCalandarActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import app.booking.update.RequestTimeOffModel;
import logging.AppLogger;

public final class TimeOffSaveObserver<T> implements Observer<T> {
    public final MonthlyCalandarActivity activity;

    public TimeOffSaveObserver(MonthlyCalandarActivity monthlyCalandarActivity) {
        this.activity = monthlyCalandarActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            Log.e("TAG", "setupObserverER: Success");
            this.activity.getProgressDialog().dismiss();
            RequestTimeOffModel requestTimeOffModel = (RequestTimeOffModel) resource.data;
            // The model is null-checked before its status is read, so an empty body is reported
            // instead of crashing. Only status 1 counts as saved; e.g. 2 gives the failure toast.
            if (requestTimeOffModel != null && requestTimeOffModel.getStatus() == 1) {
                Toast.makeText(this.activity, "Request time off saved successfully.", 0).show();
                // Returning skips the failure toast, so exactly one toast appears per result.
                return;
            }
            Toast.makeText(this.activity, "Something went wrong", 0).show();
        } else if (ordinal == 1) {
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            this.activity.getProgressDialog().dismiss();
        } else if (ordinal == 2) {
            Log.e("TAG", "setupObserverER: Loading");
            this.activity.getProgressDialog().show();
        }
    }
}
