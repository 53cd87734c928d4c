/*
 * Declares job storage operations: observe complete jobs, save one, add, list and delete
 * stop-status records, and set a job's dispatch by job id.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.booking.update.CompleteJobDB;
import app.booking.update.PendingJobEntity;

public interface JobDao {

    LiveData<List<CompleteJobDB>> getCompleteJobs();

    void insertCompleteJob(CompleteJobDB job);

    void insertStopStatus(PendingJobEntity pendingJobEntity);

    List<PendingJobEntity> getStopStatuses();

    int deleteStopStatus(int id);

    int updateDispatchStatus(int dispatch, String jobId);
}
