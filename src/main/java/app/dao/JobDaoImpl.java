/*
 * Implements JobDao on a Room database with two SQLite tables: CompleteJobDB, whose rows have
 * forty-six job columns, and StopStatusDB, whose rows hold an id, job id, dispatch status and
 * dispatch datetime. Writes go through insertion adapters or shared prepared statements set up
 * once in the constructor, and each write runs in its own transaction on the same RoomDatabase.
 * getCompleteJobs returns LiveData that reruns its SELECT whenever CompleteJobDB is invalidated,
 * so rows written by insertCompleteJob and updateDispatchStatus reach active observers after they
 * commit. getStopStatuses is a one-shot blocking read that maps each StopStatusDB row back to a
 * PendingJobEntity.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.booking.update.CompleteJobDB;
import app.booking.update.PendingJobEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Each method runs on whatever thread calls it, except getCompleteJobs, whose query runs when its
 * LiveData is observed.
 */
public final class JobDaoImpl implements JobDao {
  /**
   * The database that every adapter, statement and query in this class is bound to; transactions
   * begin and end on it.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused for every insertCompleteJob; it holds the INSERT OR REPLACE for
   * CompleteJobDB and the mapping from entity getters to its 46 placeholders.
   */
  public final EntityInsertionAdapter<CompleteJobDB> __insertionAdapterOfCompleteJobDB;

  /**
   * Reused for every insertStopStatus; it writes the four StopStatusDB columns.
   */
  public final EntityInsertionAdapter<PendingJobEntity> __insertionAdapterOfPendingJobEntity;

  /**
   * Shared compiled UPDATE; it is acquired and released around each use, so concurrent callers do
   * not bind over each other's arguments.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDispatchStatus;

  /**
   * Follows the same acquire and release rule as above, for the StopStatusDB delete by id.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteStopStatus;

  /**
   * Nothing is compiled here: each createQuery below only supplies SQL, which the library prepares
   * when a statement is first acquired.
   */
  public JobDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompleteJobDB = new EntityInsertionAdapter<CompleteJobDB>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing row on its primary key or a
        // unique column deletes that row and writes this one. Saving a job already stored
        // therefore overwrites every column rather than failing. The column order here must match
        // the bind indices below, so column n takes placeholder n.
        return "INSERT OR REPLACE INTO `CompleteJobDB` (`bookingDate`,`bookingTime`,`cardiacMonitoringRequired`,`comments`,`conveyFrom`,`conveyTo`,`detainedTime`,`dispatch`,`driverId`,`flagNotes`,`hospital`,`isClosed`,`jobDobdate`,`jobId`,`jobStatus`,`jobType`,`mobile`,`mobility`,`notes`,`oxygenRequired`,`patientName`,`photo`,`refreshment`,`resourceId`,`resourceName`,`rioNo`,`riskLevel`,`section`,`service`,`status`,`stretcher`,`wheelchair`,`pin`,`email`,`pickup_ward`,`destination_ward`,`appointment_time`,`pickup_time`,`impairment`,`equipments`,`mobilityl`,`infections`,`via_address`,`via_address1`,`via_address2`,`via_address3`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each getter into its placeholder. Every String getter that returns null binds SQL
      // NULL rather than throwing, so any text column may come back null from getCompleteJobs.
      @Override
      public void bind(SupportSQLiteStatement stmt, CompleteJobDB value) {
        if (value.getBookingDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingDate());
        }
        if (value.getBookingTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingTime());
        }
        if (value.getCardiacMonitoringRequired() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCardiacMonitoringRequired());
        }
        if (value.getComments() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getComments());
        }
        if (value.getConveyFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getConveyFrom());
        }
        if (value.getConveyTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConveyTo());
        }
        if (value.getDetainedTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDetainedTime());
        }
        // dispatch is the only column bound as an integer, and it has no null branch, unlike every
        // other column; getCompleteJobs reads it back with getInt.
        stmt.bindLong(8, value.getDispatch());
        if (value.getDriverId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDriverId());
        }
        if (value.getFlagNotes() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFlagNotes());
        }
        if (value.getHospital() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHospital());
        }
        if (value.getIsClosed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsClosed());
        }
        if (value.getJobDobdate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getJobDobdate());
        }
        // jobId is bound like any other text column, so a null jobId stores NULL, which the WHERE
        // clause in updateDispatchStatus can never match.
        if (value.getJobId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getJobId());
        }
        if (value.getJobStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getJobStatus());
        }
        if (value.getJobType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getJobType());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMobile());
        }
        if (value.getMobility() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMobility());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNotes());
        }
        if (value.getOxygenRequired() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOxygenRequired());
        }
        if (value.getPatientName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPatientName());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPhoto());
        }
        if (value.getRefreshment() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRefreshment());
        }
        if (value.getResourceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getResourceId());
        }
        if (value.getResourceName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getResourceName());
        }
        if (value.getRioNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRioNo());
        }
        if (value.getRiskLevel() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRiskLevel());
        }
        if (value.getSection() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSection());
        }
        if (value.getService() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getService());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getStatus());
        }
        if (value.getStretcher() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getStretcher());
        }
        if (value.getWheelchair() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getWheelchair());
        }
        if (value.getPin() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPin());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEmail());
        }
        if (value.getPickupWard() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getPickupWard());
        }
        if (value.getDestinationWard() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDestinationWard());
        }
        if (value.getAppointmentTime() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAppointmentTime());
        }
        if (value.getPickupTime() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPickupTime());
        }
        if (value.getImpairment() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getImpairment());
        }
        if (value.getEquipments() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getEquipments());
        }
        // The column `mobilityl` is filled from getMobilityExtra and read back into the same
        // constructor slot, so renaming either side means keeping both in step.
        if (value.getMobilityExtra() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getMobilityExtra());
        }
        if (value.getInfections() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getInfections());
        }
        // The four via-address columns take placeholders 43 to 46. A new column has to be appended
        // to the column list and bound at 47.
        if (value.getViaAddress() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getViaAddress());
        }
        if (value.getViaAddress1() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getViaAddress1());
        }
        if (value.getViaAddress2() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getViaAddress2());
        }
        if (value.getViaAddress3() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getViaAddress3());
        }
      }
    };
    // The StopStatusDB adapter uses the same replace-on-conflict rule, but id goes through nullif.
    this.__insertionAdapterOfPendingJobEntity = new EntityInsertionAdapter<PendingJobEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. With id 5, the row with id 5 is replaced. An
        // entity left at id 0 inserts NULL, which SQLite replaces with a fresh rowid when id is an
        // INTEGER PRIMARY KEY.
        return "INSERT OR REPLACE INTO `StopStatusDB` (`id`,`job_id`,`dispatch_status`,`dispatch_datetime`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingJobEntity value) {
        // id is read straight from the public field, not a getter, and is bound even when it is 0,
        // because nullif in the SQL does that conversion.
        stmt.bindLong(1, value.id);
        if (value.getJobId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getJobId());
        }
        if (value.getDispatchStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDispatchStatus());
        }
        if (value.getDispatchDatetime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDispatchDatetime());
        }
      }
    };
    this.__preparedStmtOfUpdateDispatchStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets dispatch on every CompleteJobDB row whose jobId matches; if several rows share a
        // jobId, all are changed and all are counted.
        final String _query = "update CompleteJobDB set dispatch=? where jobId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStopStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the StopStatusDB rows with this id; finding no match is not an error and simply
        // yields a count of 0.
        final String _query = "delete from StopStatusDB where id=?";
        return _query;
      }
    };
  }

  /**
   * Stores or overwrites one job in its own transaction. A committed write invalidates
   * CompleteJobDB, which reruns the getCompleteJobs query for active observers.
   */
  @Override
  public void insertCompleteJob(final CompleteJobDB job) {
    // Room check that this blocking call is not being made while a suspending, coroutine-based
    // transaction is active on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCompleteJobDB.insert(job);
      // Marking success before endTransaction is what makes the write commit. If insert throws,
      // this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // This sits in finally so the transaction is closed on failure too; otherwise it would stay
      // open and block other writers.
      __db.endTransaction();
    }
  }

  /**
   * Adds or replaces one StopStatusDB row in its own transaction, and commits only if the insert
   * succeeds.
   */
  @Override
  public void insertStopStatus(final PendingJobEntity pendingJobEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingJobEntity.insert(pendingJobEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns LiveData rather than a list. The query runs on Room's background executor when the
   * LiveData gains an active observer, and again after each committed change to CompleteJobDB.
   * Each run builds a fresh list.
   */
  @Override
  public LiveData<List<CompleteJobDB>> getCompleteJobs() {
    final String _sql = "select * from CompleteJobDB";
    // Acquired once for the whole life of the LiveData rather than per run, because every refresh
    // executes this same statement; the 0 means it takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array decides which invalidations trigger a rerun, so a query reading other tables
    // would need them listed too. The false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CompleteJobDB"}, false, new Callable<List<CompleteJobDB>>() {
      @Override
      public List<CompleteJobDB> call() throws Exception {
        // The false skips copying the cursor into memory, and the null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop. A renamed or missing
          // column throws here and fails the whole run, rather than letting the loop misread data.
          final int _cursorIndexOfBookingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingDate");
          final int _cursorIndexOfBookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTime");
          final int _cursorIndexOfCardiacMonitoringRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "cardiacMonitoringRequired");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfConveyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "conveyFrom");
          final int _cursorIndexOfConveyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "conveyTo");
          final int _cursorIndexOfDetainedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "detainedTime");
          final int _cursorIndexOfDispatch = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch");
          final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfFlagNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "flagNotes");
          final int _cursorIndexOfHospital = CursorUtil.getColumnIndexOrThrow(_cursor, "hospital");
          final int _cursorIndexOfIsClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "isClosed");
          final int _cursorIndexOfJobDobdate = CursorUtil.getColumnIndexOrThrow(_cursor, "jobDobdate");
          final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "jobId");
          final int _cursorIndexOfJobStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "jobStatus");
          final int _cursorIndexOfJobType = CursorUtil.getColumnIndexOrThrow(_cursor, "jobType");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfMobility = CursorUtil.getColumnIndexOrThrow(_cursor, "mobility");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfOxygenRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "oxygenRequired");
          final int _cursorIndexOfPatientName = CursorUtil.getColumnIndexOrThrow(_cursor, "patientName");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
          final int _cursorIndexOfRefreshment = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshment");
          final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceId");
          final int _cursorIndexOfResourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceName");
          final int _cursorIndexOfRioNo = CursorUtil.getColumnIndexOrThrow(_cursor, "rioNo");
          final int _cursorIndexOfRiskLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "riskLevel");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStretcher = CursorUtil.getColumnIndexOrThrow(_cursor, "stretcher");
          final int _cursorIndexOfWheelchair = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchair");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPickupWard = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_ward");
          final int _cursorIndexOfDestinationWard = CursorUtil.getColumnIndexOrThrow(_cursor, "destination_ward");
          final int _cursorIndexOfAppointmentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appointment_time");
          final int _cursorIndexOfPickupTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_time");
          final int _cursorIndexOfImpairment = CursorUtil.getColumnIndexOrThrow(_cursor, "impairment");
          final int _cursorIndexOfEquipments = CursorUtil.getColumnIndexOrThrow(_cursor, "equipments");
          final int _cursorIndexOfMobilityExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilityl");
          final int _cursorIndexOfInfections = CursorUtil.getColumnIndexOrThrow(_cursor, "infections");
          final int _cursorIndexOfViaAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "via_address");
          final int _cursorIndexOfViaAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "via_address1");
          final int _cursorIndexOfViaAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "via_address2");
          final int _cursorIndexOfViaAddress3 = CursorUtil.getColumnIndexOrThrow(_cursor, "via_address3");
          // The list is sized to the row count, so an empty table yields an empty list, never
          // null.
          final List<CompleteJobDB> _result = new ArrayList<CompleteJobDB>(_cursor.getCount());
          // Each text cell is checked with isNull before getString, so SQL NULL maps explicitly to
          // a Java null in the entity.
          while(_cursor.moveToNext()) {
            final CompleteJobDB _item;
            final String _tmpBookingDate;
            if (_cursor.isNull(_cursorIndexOfBookingDate)) {
              _tmpBookingDate = null;
            } else {
              _tmpBookingDate = _cursor.getString(_cursorIndexOfBookingDate);
            }
            final String _tmpBookingTime;
            if (_cursor.isNull(_cursorIndexOfBookingTime)) {
              _tmpBookingTime = null;
            } else {
              _tmpBookingTime = _cursor.getString(_cursorIndexOfBookingTime);
            }
            final String _tmpCardiacMonitoringRequired;
            if (_cursor.isNull(_cursorIndexOfCardiacMonitoringRequired)) {
              _tmpCardiacMonitoringRequired = null;
            } else {
              _tmpCardiacMonitoringRequired = _cursor.getString(_cursorIndexOfCardiacMonitoringRequired);
            }
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            final String _tmpConveyFrom;
            if (_cursor.isNull(_cursorIndexOfConveyFrom)) {
              _tmpConveyFrom = null;
            } else {
              _tmpConveyFrom = _cursor.getString(_cursorIndexOfConveyFrom);
            }
            final String _tmpConveyTo;
            if (_cursor.isNull(_cursorIndexOfConveyTo)) {
              _tmpConveyTo = null;
            } else {
              _tmpConveyTo = _cursor.getString(_cursorIndexOfConveyTo);
            }
            final String _tmpDetainedTime;
            if (_cursor.isNull(_cursorIndexOfDetainedTime)) {
              _tmpDetainedTime = null;
            } else {
              _tmpDetainedTime = _cursor.getString(_cursorIndexOfDetainedTime);
            }
            final int _tmpDispatch;
            // dispatch is read with getInt and no null check, matching how it was bound on insert.
            _tmpDispatch = _cursor.getInt(_cursorIndexOfDispatch);
            final String _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getString(_cursorIndexOfDriverId);
            }
            final String _tmpFlagNotes;
            if (_cursor.isNull(_cursorIndexOfFlagNotes)) {
              _tmpFlagNotes = null;
            } else {
              _tmpFlagNotes = _cursor.getString(_cursorIndexOfFlagNotes);
            }
            final String _tmpHospital;
            if (_cursor.isNull(_cursorIndexOfHospital)) {
              _tmpHospital = null;
            } else {
              _tmpHospital = _cursor.getString(_cursorIndexOfHospital);
            }
            final String _tmpIsClosed;
            if (_cursor.isNull(_cursorIndexOfIsClosed)) {
              _tmpIsClosed = null;
            } else {
              _tmpIsClosed = _cursor.getString(_cursorIndexOfIsClosed);
            }
            final String _tmpJobDobdate;
            if (_cursor.isNull(_cursorIndexOfJobDobdate)) {
              _tmpJobDobdate = null;
            } else {
              _tmpJobDobdate = _cursor.getString(_cursorIndexOfJobDobdate);
            }
            final String _tmpJobId;
            if (_cursor.isNull(_cursorIndexOfJobId)) {
              _tmpJobId = null;
            } else {
              _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
            }
            final String _tmpJobStatus;
            if (_cursor.isNull(_cursorIndexOfJobStatus)) {
              _tmpJobStatus = null;
            } else {
              _tmpJobStatus = _cursor.getString(_cursorIndexOfJobStatus);
            }
            final String _tmpJobType;
            if (_cursor.isNull(_cursorIndexOfJobType)) {
              _tmpJobType = null;
            } else {
              _tmpJobType = _cursor.getString(_cursorIndexOfJobType);
            }
            final String _tmpMobile;
            if (_cursor.isNull(_cursorIndexOfMobile)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            }
            final String _tmpMobility;
            if (_cursor.isNull(_cursorIndexOfMobility)) {
              _tmpMobility = null;
            } else {
              _tmpMobility = _cursor.getString(_cursorIndexOfMobility);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final String _tmpOxygenRequired;
            if (_cursor.isNull(_cursorIndexOfOxygenRequired)) {
              _tmpOxygenRequired = null;
            } else {
              _tmpOxygenRequired = _cursor.getString(_cursorIndexOfOxygenRequired);
            }
            final String _tmpPatientName;
            if (_cursor.isNull(_cursorIndexOfPatientName)) {
              _tmpPatientName = null;
            } else {
              _tmpPatientName = _cursor.getString(_cursorIndexOfPatientName);
            }
            final String _tmpPhoto;
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null;
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
            }
            final String _tmpRefreshment;
            if (_cursor.isNull(_cursorIndexOfRefreshment)) {
              _tmpRefreshment = null;
            } else {
              _tmpRefreshment = _cursor.getString(_cursorIndexOfRefreshment);
            }
            final String _tmpResourceId;
            if (_cursor.isNull(_cursorIndexOfResourceId)) {
              _tmpResourceId = null;
            } else {
              _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
            }
            final String _tmpResourceName;
            if (_cursor.isNull(_cursorIndexOfResourceName)) {
              _tmpResourceName = null;
            } else {
              _tmpResourceName = _cursor.getString(_cursorIndexOfResourceName);
            }
            final String _tmpRioNo;
            if (_cursor.isNull(_cursorIndexOfRioNo)) {
              _tmpRioNo = null;
            } else {
              _tmpRioNo = _cursor.getString(_cursorIndexOfRioNo);
            }
            final String _tmpRiskLevel;
            if (_cursor.isNull(_cursorIndexOfRiskLevel)) {
              _tmpRiskLevel = null;
            } else {
              _tmpRiskLevel = _cursor.getString(_cursorIndexOfRiskLevel);
            }
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final String _tmpService;
            if (_cursor.isNull(_cursorIndexOfService)) {
              _tmpService = null;
            } else {
              _tmpService = _cursor.getString(_cursorIndexOfService);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpStretcher;
            if (_cursor.isNull(_cursorIndexOfStretcher)) {
              _tmpStretcher = null;
            } else {
              _tmpStretcher = _cursor.getString(_cursorIndexOfStretcher);
            }
            final String _tmpWheelchair;
            if (_cursor.isNull(_cursorIndexOfWheelchair)) {
              _tmpWheelchair = null;
            } else {
              _tmpWheelchair = _cursor.getString(_cursorIndexOfWheelchair);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPickUpWard;
            if (_cursor.isNull(_cursorIndexOfPickupWard)) {
              _tmpPickUpWard = null;
            } else {
              _tmpPickUpWard = _cursor.getString(_cursorIndexOfPickupWard);
            }
            final String _tmpDestinationWard;
            if (_cursor.isNull(_cursorIndexOfDestinationWard)) {
              _tmpDestinationWard = null;
            } else {
              _tmpDestinationWard = _cursor.getString(_cursorIndexOfDestinationWard);
            }
            final String _tmpAppointmentTime;
            if (_cursor.isNull(_cursorIndexOfAppointmentTime)) {
              _tmpAppointmentTime = null;
            } else {
              _tmpAppointmentTime = _cursor.getString(_cursorIndexOfAppointmentTime);
            }
            final String _tmpPickupTime;
            if (_cursor.isNull(_cursorIndexOfPickupTime)) {
              _tmpPickupTime = null;
            } else {
              _tmpPickupTime = _cursor.getString(_cursorIndexOfPickupTime);
            }
            final String _tmpImpairment;
            if (_cursor.isNull(_cursorIndexOfImpairment)) {
              _tmpImpairment = null;
            } else {
              _tmpImpairment = _cursor.getString(_cursorIndexOfImpairment);
            }
            final String _tmpEquipments;
            if (_cursor.isNull(_cursorIndexOfEquipments)) {
              _tmpEquipments = null;
            } else {
              _tmpEquipments = _cursor.getString(_cursorIndexOfEquipments);
            }
            final String _tmpMobilityExtra;
            if (_cursor.isNull(_cursorIndexOfMobilityExtra)) {
              _tmpMobilityExtra = null;
            } else {
              _tmpMobilityExtra = _cursor.getString(_cursorIndexOfMobilityExtra);
            }
            final String _tmpInfections;
            if (_cursor.isNull(_cursorIndexOfInfections)) {
              _tmpInfections = null;
            } else {
              _tmpInfections = _cursor.getString(_cursorIndexOfInfections);
            }
            final String _tmpViaAddress;
            if (_cursor.isNull(_cursorIndexOfViaAddress)) {
              _tmpViaAddress = null;
            } else {
              _tmpViaAddress = _cursor.getString(_cursorIndexOfViaAddress);
            }
            final String _tmpViaAddress1;
            if (_cursor.isNull(_cursorIndexOfViaAddress1)) {
              _tmpViaAddress1 = null;
            } else {
              _tmpViaAddress1 = _cursor.getString(_cursorIndexOfViaAddress1);
            }
            final String _tmpViaAddress2;
            if (_cursor.isNull(_cursorIndexOfViaAddress2)) {
              _tmpViaAddress2 = null;
            } else {
              _tmpViaAddress2 = _cursor.getString(_cursorIndexOfViaAddress2);
            }
            final String _tmpViaAddress3;
            if (_cursor.isNull(_cursorIndexOfViaAddress3)) {
              _tmpViaAddress3 = null;
            } else {
              _tmpViaAddress3 = _cursor.getString(_cursorIndexOfViaAddress3);
            }
            // Arguments follow the table's column order, the same as the insert list. Swapping two
            // neighbouring String arguments would still compile but would put values into the
            // wrong fields.
            _item = new CompleteJobDB(_tmpBookingDate,_tmpBookingTime,_tmpCardiacMonitoringRequired,_tmpComments,_tmpConveyFrom,_tmpConveyTo,_tmpDetainedTime,_tmpDispatch,_tmpDriverId,_tmpFlagNotes,_tmpHospital,_tmpIsClosed,_tmpJobDobdate,_tmpJobId,_tmpJobStatus,_tmpJobType,_tmpMobile,_tmpMobility,_tmpNotes,_tmpOxygenRequired,_tmpPatientName,_tmpPhoto,_tmpRefreshment,_tmpResourceId,_tmpResourceName,_tmpRioNo,_tmpRiskLevel,_tmpSection,_tmpService,_tmpStatus,_tmpStretcher,_tmpWheelchair,_tmpPin,_tmpEmail,_tmpPickUpWard,_tmpDestinationWard,_tmpAppointmentTime,_tmpPickupTime,_tmpImpairment,_tmpEquipments,_tmpMobilityExtra,_tmpInfections,_tmpViaAddress,_tmpViaAddress1,_tmpViaAddress2,_tmpViaAddress3);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally on every run, including when a column lookup throws, so cursors do
          // not pile up across refreshes.
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when this Callable is finalized, after the
      // LiveData that owns it is gone, because every refresh reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every StopStatusDB row once, on the calling thread. Unlike getCompleteJobs, later
   * changes are not observed, and the statement is released as soon as this call ends.
   */
  @Override
  public List<PendingJobEntity> getStopStatuses() {
    final String _sql = "select * from StopStatusDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same coroutine-transaction check as the writes, made on the caller's thread before the
    // query opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJobId = CursorUtil.getColumnIndexOrThrow(_cursor, "job_id");
      final int _cursorIndexOfDispatchStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_status");
      final int _cursorIndexOfDispatchDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "dispatch_datetime");
      // An empty table returns an empty list.
      final List<PendingJobEntity> _result = new ArrayList<PendingJobEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingJobEntity _item;
        final int _tmpId;
        // id is read as a plain int, so this value can be passed straight back to
        // deleteStopStatus.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpJobId;
        if (_cursor.isNull(_cursorIndexOfJobId)) {
          _tmpJobId = null;
        } else {
          _tmpJobId = _cursor.getString(_cursorIndexOfJobId);
        }
        final String _tmpDispatchStatus;
        if (_cursor.isNull(_cursorIndexOfDispatchStatus)) {
          _tmpDispatchStatus = null;
        } else {
          _tmpDispatchStatus = _cursor.getString(_cursorIndexOfDispatchStatus);
        }
        final String _tmpDispatchDatetime;
        if (_cursor.isNull(_cursorIndexOfDispatchDatetime)) {
          _tmpDispatchDatetime = null;
        } else {
          _tmpDispatchDatetime = _cursor.getString(_cursorIndexOfDispatchDatetime);
        }
        // Constructor order is id, job_id, dispatch_status, dispatch_datetime, matching the
        // insert's column order.
        _item = new PendingJobEntity(_tmpId,_tmpJobId,_tmpDispatchStatus,_tmpDispatchDatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement returns to the pool, on success and on error
      // alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns how many CompleteJobDB rows changed: 1 for one matching job, 0 when none matches. A
   * null jobId binds NULL, and jobId = NULL is never true in SQL, so that call always returns 0.
   */
  @Override
  public int updateDispatchStatus(final int dispatch, final String jobId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and its arguments are bound outside the transaction; only the
    // execution runs inside it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDispatchStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dispatch);
    _argIndex = 2;
    if (jobId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jobId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the affected-row count, which becomes the return value.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, in finally, so the shared statement is unlocked even if the
      // update throws. Without this, every later acquire would compile a new statement.
      __preparedStmtOfUpdateDispatchStatus.release(_stmt);
    }
  }

  /**
   * Deletes the StopStatusDB rows with this id and returns how many went, e.g. 1 for an id just
   * returned by getStopStatuses, or 0 if that row is already gone.
   */
  @Override
  public int deleteStopStatus(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStopStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The same release-in-finally rule as updateDispatchStatus applies here.
      __preparedStmtOfDeleteStopStatus.release(_stmt);
    }
  }
}
