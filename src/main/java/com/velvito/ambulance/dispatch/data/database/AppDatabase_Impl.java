/*
 * Opens and manages the SQLite file for AppDatabase at schema version 1. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates or drops both tables, and the open-helper factory from the
 * configuration does the file work. The invalidation tracker watches both tables, clearAllTables
 * empties them in one transaction, and getJobDao hands out one JobDaoImpl shared by all callers.
 */
package com.velvito.ambulance.dispatch.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dao.JobDao;
import app.dao.JobDaoImpl;

/**
 * The Room implementation of AppDatabase, written the way Room generates it (like JobDaoImpl): the
 * CompleteJobDB table, keyed by jobId so that a re-sent job replaces its copy, and the StopStatusDB
 * queue, whose ids SQLite assigns.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written into Room's master table on create and passed as both identity hashes, so the stored
   * and expected values match.
   */
  private static final String IDENTITY_HASH = "a3c6a1f0d27e4b5f9c8e2d7b6a4f1e05";

  /**
   * volatile, so a JobDao set under the lock in getJobDao is seen by threads that read it without
   * the lock.
   */
  private volatile JobDao _jobDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version, matching the version in the @Database
    // annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `CompleteJobDB` (`bookingDate` TEXT, `bookingTime` TEXT, `cardiacMonitoringRequired` TEXT, `comments` TEXT, `conveyFrom` TEXT, `conveyTo` TEXT, `detainedTime` TEXT, `dispatch` INTEGER NOT NULL, `driverId` TEXT, `flagNotes` TEXT, `hospital` TEXT, `isClosed` TEXT, `jobDobdate` TEXT, `jobId` TEXT, `jobStatus` TEXT, `jobType` TEXT, `mobile` TEXT, `mobility` TEXT, `notes` TEXT, `oxygenRequired` TEXT, `patientName` TEXT, `photo` TEXT, `refreshment` TEXT, `resourceId` TEXT, `resourceName` TEXT, `rioNo` TEXT, `riskLevel` TEXT, `section` TEXT, `service` TEXT, `status` TEXT, `stretcher` TEXT, `wheelchair` TEXT, `pin` TEXT, `email` TEXT, `pickup_ward` TEXT, `destination_ward` TEXT, `appointment_time` TEXT, `pickup_time` TEXT, `impairment` TEXT, `equipments` TEXT, `mobilityl` TEXT, `infections` TEXT, `via_address` TEXT, `via_address1` TEXT, `via_address2` TEXT, `via_address3` TEXT, PRIMARY KEY(`jobId`))");
        // AUTOINCREMENT makes SQLite hand out ids that are not reused, even after rows are
        // deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StopStatusDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `job_id` TEXT, `dispatch_status` TEXT, `dispatch_datetime` TEXT)");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CompleteJobDB`");
        db.execSQL("DROP TABLE IF EXISTS `StopStatusDB`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open database in the base class field, then starts change tracking on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean no views or shadow tables, so only the two listed tables are observed.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "CompleteJobDB", "StopStatusDB");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because deleting and vacuuming block.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      _db.execSQL("DELETE FROM `CompleteJobDB`");
      _db.execSQL("DELETE FROM `StopStatusDB`");
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // The WAL checkpoint runs even if the deletes failed. VACUUM runs only outside a
      // transaction, because SQLite refuses it inside one, as when this is called within an outer
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JobDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public JobDao getJobDao() {
    // Fast path without the lock. The second null check inside the lock keeps two threads from
    // both creating a JobDaoImpl.
    if (_jobDao != null) {
      return _jobDao;
    } else {
      synchronized(this) {
        if(_jobDao == null) {
          _jobDao = new JobDaoImpl(this);
        }
        return _jobDao;
      }
    }
  }
}
