/*
 * Runs on the UI thread after a stop completes: it closes the progress dialog and then checks the
 * response. Only when the ApiResponse reports status 1 does it delete the stored stop status for
 * the observer's stopId and ask the activity to reload its jobs.
 */
package app.velvelix;

import app.dao.DatabaseProvider;
import app.dao.JobDao;

import com.velvito.ambulance.dispatch.data.database.AppDatabase;
import com.velvito.ambulance.dispatch.utils.Resource;

import app.booking.update.ApiResponse;

public final class StopStatusDeleteTask implements Runnable {
    public final CompleteJobObserver observer;

    public final Resource<ApiResponse> result;

    public StopStatusDeleteTask(CompleteJobObserver observer, Resource<ApiResponse> result) {
        this.observer = observer;
        this.result = result;
    }

    @Override
    public final void run() {
        // The dialog is dismissed before any check, so it closes whether or not the response
        // succeeded.
        this.observer.activity.getProgressDialog().dismiss();
        ApiResponse response = (ApiResponse)this.result.data;
        boolean success;
        if (response != null && response.getStatus() == 1) {
            success = true;
        } else {
            success = false;
        }

        if (success) {
            DatabaseProvider provider = DatabaseProvider.Companion.getInstance(this.observer.activity);
            if (provider != null) {
                AppDatabase database = provider.database;
                if (database != null) {
                    JobDao jobDao = database.getJobDao();
                    if (jobDao != null) {
                        jobDao.deleteStopStatus(this.observer.stopId);
                    }
                }
            }

            // Runs on success even if the provider, database or DAO was null and nothing was
            // deleted.
            this.observer.activity.refreshJobs();
        }

    }
}
