package com.velvito.ambulance.dispatch.data.database;

import androidx.room.Database;

import app.booking.update.CompleteJobDB;
import app.booking.update.PendingJobEntity;
import app.dao.JobDao;

/**
 * The app's Room database ("AmbulanceDispatch", built by app.dao.DatabaseProvider): the stored
 * complete jobs and the queue of job statuses kept while offline. Its implementation is
 * AppDatabase_Impl, found by name.
 */
@Database(entities = {CompleteJobDB.class, PendingJobEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends b1.z_2 {

    // Room implements this. jobDao is only another name for it and returns the same cached
    // instance.
    public abstract JobDao getJobDao();

    public JobDao jobDao() {
        return getJobDao();
    }
}
