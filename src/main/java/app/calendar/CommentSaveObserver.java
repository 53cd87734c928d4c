/*
 * Turns each Resource emitted to this observer into changes on CalandarActivity: its progress
 * dialog and a toast with the outcome. The status ordinal picks the branch. 0 dismisses the dialog
 * and reports the response, 1 logs the message and dismisses, and 2 shows the dialog. Any other
 * ordinal changes nothing on screen.
 */
package app.calendar;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.booking.update.CommonResponse;
import logging.AppLogger;

import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalandarActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

public final class CommentSaveObserver<T> implements Observer<T> {
    public final CalandarActivity activity;

    public CommentSaveObserver(CalandarActivity calandarActivity) {
        this.activity = calandarActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes every emitted value is a Resource; any other value throws
        // ClassCastException here.
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            Log.e("TAG", "setupObserverER: Success");
            this.activity.getProgressDialog().dismiss();
            CommonResponse model = (CommonResponse) resource.data;
            // The status is read as an Integer, so a missing model and a null status both lead to
            // the generic toast. Only a value of exactly 1 counts as success.
            Integer status = model != null ? model.getStatus() : null;
            if (status == null || status.intValue() != 1) {
                Toast.makeText(this.activity, "Something went wrong", 0).show();
            } else {
                // On success the message carried in the response is shown; 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, ((CommonResponse) resource.data).getMsg(), 0).show();
            }
        } else if (ordinal == 1) {
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            this.activity.getProgressDialog().dismiss();
        } else if (ordinal == 2) {
            Log.e("TAG", "setupObserverER: Loading");
            this.activity.getProgressDialog().show();
        }
    }
}
