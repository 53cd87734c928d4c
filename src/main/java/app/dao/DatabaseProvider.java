/*
 * Builds the app's single Room AppDatabase named "AmbulanceDispatch" and holds it in a
 * process-wide static. The constructor assembles a DatabaseConfiguration, loads the generated
 * implementation class by reflection, hands it the configuration and executors, and matches its
 * required type converters against the configured ones. Companion.getInstance creates the provider
 * lazily on first call and returns the same object afterwards. The database field is only usable
 * once the constructor has finished without throwing.
 */
package app.dao;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.room.TransactionExecutor;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import b1.z_2;

import com.velvito.ambulance.dispatch.data.database.AppDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class DatabaseProvider {
    public final AppDatabase database;

    public DatabaseProvider(Context context, DefaultConstructorMarker constructorMarker) {
        RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
        Executor queryExecutor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
        ActivityManager systemService;

        // Write-ahead logging (turned on below), or truncate on low-RAM devices
        RoomDatabase.JournalMode journalMode = (systemService = (ActivityManager) context.getSystemService("activity")) != null
                && !systemService.isLowRamDevice() ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;

        // The same IO executor is passed in both executor slots, and the empty MigrationContainer
        // means no migrations are registered.
        DatabaseConfiguration configuration = new DatabaseConfiguration(
                context, "AmbulanceDispatch", openHelperFactory,
                migrationContainer, null, true, journalMode,
                queryExecutor, queryExecutor, false,
                false, true, null, null, null,
                null, null
        );

        // Instantiate the generated AppDatabase_Impl class
        String pName = AppDatabase.class.getPackage()
                .getName();
        String cName = AppDatabase.class.getCanonicalName();
        // For a package "a.b" and canonical name "a.b.AppDatabase", aName becomes "AppDatabase"
        // and the suffix becomes "AppDatabase_Impl". A nested name such as "a.b.Outer.AppDatabase"
        // becomes "Outer_AppDatabase_Impl".
        final String aName = !pName.isEmpty() ? cName.substring(pName.length() + 1) : cName;
        String suffix = aName.replace('.', '_') + "_Impl";

        Object knownImplementation;
        try {
            // The package is joined back on unless it is empty, in which case the bare suffix is
            // the class name.
            final String fullPackage = pName.isEmpty() ? suffix : pName + "." + suffix;
            // Passing true runs the class's static initializers, and newInstance calls its public
            // no-argument constructor.
            knownImplementation = Class.forName(fullPackage, true, AppDatabase.class.getClassLoader())
                    .newInstance();
        } catch (ClassNotFoundException e) {
            // Each reflective failure is rethrown unchecked, so getInstance leaves instance null
            // and the next call tries again.
            throw new RuntimeException("cannot find implementation for "
                    + AppDatabase.class.getCanonicalName() + ". " + suffix
                    + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor"
                    + AppDatabase.class.getCanonicalName());
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to create an instance of "
                    + AppDatabase.class.getCanonicalName());
        }

        // Initialize the open helper and executors
        AppDatabase database;
        // The loaded object must be both this type and AppDatabase, or the casts here and at the
        // end throw ClassCastException.
        z_2 unsafeDb = (z_2) knownImplementation;

        SupportSQLiteOpenHelper openHelper = unsafeDb.d = unsafeDb.d(configuration);
        SQLiteCopyOpenHelper configurableHelper = unsafeDb.l(SQLiteCopyOpenHelper.class, openHelper);
        // A null result skips this step.
        if (configurableHelper != null) {
            configurableHelper.setDatabaseConfiguration(configuration);
        }
        AutoClosingRoomOpenHelper autoClosingHelper = unsafeDb.l(AutoClosingRoomOpenHelper.class, unsafeDb.d);
        if (autoClosingHelper != null) {
            Objects.requireNonNull(unsafeDb.e);
            throw null;
        }
        boolean wal = journalMode == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
        // Write-ahead logging is on only when the journal mode chosen above is that, so low-RAM
        // devices stay off it.
        unsafeDb.d.setWriteAheadLoggingEnabled(wal);
        unsafeDb.h = null;
        unsafeDb.b = queryExecutor;
        unsafeDb.c = new TransactionExecutor(queryExecutor);
        unsafeDb.f = true;
        unsafeDb.g = wal;
        Map<Class<?>, List<Class<?>>> requiredTypeConverterClasses = unsafeDb.e();
        BitSet usedTypeConverters = new BitSet();
        // Every converter class listed for each key must be found in configuration.typeConverters,
        // or construction fails.
        for (Map.Entry<Class<?>, List<Class<?>>> entry : requiredTypeConverterClasses.entrySet()) {
            Class<?> daoName = entry.getKey();
            for (Class<?> converter : entry.getValue()) {
                int converterIndex = -1;
                // The scan runs from the last configured converter to the first, so when several
                // match, the one added last wins.
                for (int i = configuration.typeConverters.size() - 1; i >= 0; i--) {
                    if (converter.isAssignableFrom(configuration.typeConverters.get(i)
                            .getClass())) {
                        converterIndex = i;
                        usedTypeConverters.set(converterIndex);
                        break;
                    }
                }
                // When the configured converter list is empty, any required converter ends up here
                // and throws.
                if (converterIndex < 0) {
                    throw new IllegalArgumentException("A required type converter (" + converter
                            + ") for " + daoName.getCanonicalName() + " is missing in the"
                            + " database configuration.");
                }
                // The chosen converter instance is stored under the requested converter class.
                unsafeDb.l.put(converter, configuration.typeConverters.get(converterIndex));
            }
        }
        // Any configured converter that no key asked for is rejected. With an empty list, this
        // loop does nothing.
        for (int i = configuration.typeConverters.size() - 1; i >= 0; i--) {
            Object converter = configuration.typeConverters.get(i);
            if (!usedTypeConverters.get(i)) {
                throw new IllegalArgumentException("Unexpected type converter " + converter
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation "
                        + "or remove this converter from the builder.");
            }
        }
        database = (AppDatabase) unsafeDb;
        this.database = database;
    }

    /**
     * The static-field-leak lint warning is suppressed. The field is written only by
     * Companion.getInstance and is kept for the life of the process.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static DatabaseProvider instance;

    public static final Companion companion = new Companion(null);

    /** The same holder under the name Java callers give it (DatabaseProvider.Companion.getInstance). */
    public static final Companion Companion = companion;

    /** The single provider, as Kotlin callers reach it. */
    public static DatabaseProvider getInstance(Context mCtx) {
        // Delegates to the companion, so both entry points share one lock and one instance.
        return companion.getInstance(mCtx);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * Synchronized on the Companion object, so concurrent first calls build only one provider.
         * Only the first caller's Context is used, and later ones are ignored. A null mCtx throws
         * before anything is created.
         */
        public final synchronized DatabaseProvider getInstance(Context mCtx) {
            Intrinsics.checkNotNullParameter(mCtx, "mCtx");
            if (DatabaseProvider.instance == null) {
                DatabaseProvider.instance = new DatabaseProvider(mCtx, null);
            }
            return DatabaseProvider.instance;
        }
    }
}
