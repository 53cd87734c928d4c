/*
 * Watches a Resource that holds a CompletedJobModel and hands the first job of a good result to
 * the onLoaded function given by the activity. Ordinal 2 shows the progress dialog, and ordinals 0
 * and 1 dismiss it. Only the first job in the list is ever delivered; the rest are ignored.
 */
package app.calendar;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.booking.update.CompletedJobModel;
import logging.AppLogger;
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalandarActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import kotlin.jvm.functions.Function1;

public final class DataLoadObserver<T> implements Observer {
    public final CalandarActivity activity;
    /**
     * Called with the first job object; whatever it returns is discarded.
     */
    public final Function1 onLoaded;

    public DataLoadObserver(CalandarActivity calandarActivity, Function1 onLoaded) {
        this.activity = calandarActivity;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            this.activity.getProgressDialog().dismiss();
            CompletedJobModel completedJobModel = (CompletedJobModel) resource.data;
            // All three checks must pass: the model is non-null, its status is 1 and the job list
            // is non-empty. For example, status 1 with zero jobs still falls through to the toast.
            if (completedJobModel != null && completedJobModel.getStatus() == 1 && !completedJobModel.getJobs().isEmpty()) {
                Object first = ((CompletedJobModel) resource.data).getJobs().get(0);
                this.onLoaded.invoke(first);
                // Returning here skips the error toast below.
                return;
            }
            Toast.makeText(this.activity, "Something went wring", 0).show();
        } else if (ordinal == 1) {
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            this.activity.getProgressDialog().dismiss();
        } else if (ordinal == 2) {
            this.activity.getProgressDialog().show();
        }
    }
}
