/*
 * When the ApiResponse status is 1, it deletes the stored stop status for the observer's stopId
 * through the DAO and then asks the activity to sync pending jobs. A missing response or any other
 * status ends after the dismiss.
 */
package geocoding;

import com.velvito.ambulance.dispatch.data.database.AppDatabase;
import com.velvito.ambulance.dispatch.utils.Resource;

import app.dao.DatabaseProvider;
import app.dao.JobDao;
import app.booking.update.ApiResponse;

/**
 * Runs the success path of CompleteJobObserver. The dialog is dismissed whatever the response
 * says.
 */
public final class StopStatusDeleteTask implements Runnable {
    public final CompleteJobObserver observer;
    public final Resource result;

    public StopStatusDeleteTask(CompleteJobObserver completeJobObserver, Resource resource) {
        this.observer = completeJobObserver;
        this.result = resource;
    }

    @Override
    public final void run() {
        observer.activity.getProgressDialog().dismiss();
        ApiResponse response = (ApiResponse) result.data;
        if (response != null && response.getStatus() == 1) {
            // The provider, the database and the DAO are each null-checked. If any is null the
            // delete is skipped, but syncPendingJobs below still runs.
            DatabaseProvider provider = DatabaseProvider.companion.getInstance(observer.activity);
            if (provider != null) {
                AppDatabase database = provider.database;
                if (database != null) {
                    JobDao jobDao = database.getJobDao();
                    if (jobDao != null) {
                        jobDao.deleteStopStatus(observer.stopId);
                    }
                }
            }
            observer.activity.syncPendingJobs();
        }
    }
}
