// Stand-in for androidx.room.DatabaseConfiguration under the name R8 gave it in the shipped app
// (b1.i_2), as app/dao/DatabaseProvider builds it: the journal mode comes as the int of the shipped
// Room (3 = write-ahead logging, 2 = truncate), and the type converters are read as field e.
package b1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class i_2 extends DatabaseConfiguration {
    /** The type converters (typeConverters). */
    public final List<Object> e;

    public i_2(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
               RoomDatabase.MigrationContainer migrationContainer, List<RoomDatabase.Callback> callbacks,
               boolean allowMainThreadQueries, int journalMode, Executor queryExecutor,
               Executor transactionExecutor, boolean multiInstanceInvalidation, boolean requireMigration,
               boolean allowDestructiveMigrationOnDowngrade, Set<Integer> migrationNotRequiredFrom,
               String copyFromAssetPath, File copyFromFile, Callable<InputStream> copyFromInputStream,
               RoomDatabase.PrepackagedDatabaseCallback prepackagedDatabaseCallback) {
        super(context, name, sqliteOpenHelperFactory, migrationContainer, callbacks, allowMainThreadQueries,
                journalMode == 3 ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE,
                queryExecutor, transactionExecutor, multiInstanceInvalidation, requireMigration,
                allowDestructiveMigrationOnDowngrade, migrationNotRequiredFrom, copyFromAssetPath, copyFromFile,
                copyFromInputStream, prepackagedDatabaseCallback);
        this.e = typeConverters;
    }
}
