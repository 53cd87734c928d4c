package app.dao;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import b1.d0_2;
import b1.f0_2;
import b1.g_2;
import b1.i_2;
import b1.z_2;

import com.velvito.ambulance.dispatch.data.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Holds the single Room database for the app; build it through Companion.getInstance so only one
 * instance exists per process.
 */
public final class DatabaseProvider {
    public final AppDatabase database;

    public DatabaseProvider(Context context, h.a_2 constructorMarker) {
        z_2.b_2 migrationContainer = new z_2.b_2();
        Executor queryExecutor = l.a_2.c;
        f1.c_2 openHelperFactory = new f1.c_2();
        ActivityManager systemService;

        // Journal mode 3 turns on write-ahead logging below; low-RAM devices get 2
        int journalMode = (systemService = (ActivityManager) context.getSystemService("activity")) != null
                && !systemService.isLowRamDevice() ? 3 : 2;

        // The database file is named "AmbulanceDispatch". The same executor serves both queries
        // and transactions.
        i_2 configuration = new i_2(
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
        // Strips the package prefix, so a nested class "Outer.Inner" becomes "Outer_Inner_Impl" on
        // the next line.
        final String aName = !pName.isEmpty() ? cName.substring(pName.length() + 1) : cName;
        String suffix = aName.replace('.', '_') + "_Impl";

        Object knownImplementation;
        try {
            final String fullPackage = pName.isEmpty() ? suffix : pName + "." + suffix;
            // Looks the class up by name with reflection, so renaming or moving AppDatabase
            // without regenerating its implementation fails here at runtime.
            knownImplementation = Class.forName(fullPackage, true, AppDatabase.class.getClassLoader())
                    .newInstance();
        } catch (ClassNotFoundException e) {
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
        z_2 unsafeDb = (z_2) knownImplementation;

        // The open helper has to exist before the unwrap lookups below, because both of them
        // search through it.
        e1.b_2 openHelper = unsafeDb.d = unsafeDb.d(configuration);
        d0_2 configurableHelper = unsafeDb.l(d0_2.class, openHelper);
        if (configurableHelper != null) {
            configurableHelper.s = configuration;
        }
        g_2 getter = (g_2) unsafeDb.l(g_2.class, unsafeDb.d);
        if (getter != null) {
            Objects.requireNonNull(unsafeDb.e);
            // Reaching this line always throws, so a configuration that exposes that helper type
            // can never build a database.
            throw null;
        }
        boolean wal = journalMode == 3;
        // Write-ahead logging is on only when the journal mode chosen above is 3, so low-RAM
        // devices stay off it.
        unsafeDb.d.setWriteAheadLoggingEnabled(wal);
        unsafeDb.h = null;
        unsafeDb.b = queryExecutor;
        unsafeDb.c = new f0_2(queryExecutor);
        unsafeDb.f = true;
        unsafeDb.g = wal;
        Map<Class<?>, List<Class<?>>> requiredTypeConverterClasses = unsafeDb.e();
        BitSet usedTypeConverters = new BitSet();
        for (Map.Entry<Class<?>, List<Class<?>>> entry : requiredTypeConverterClasses.entrySet()) {
            Class<?> daoName = entry.getKey();
            for (Class<?> converter : entry.getValue()) {
                int converterIndex = -1;
                // Searches from the end, so when two supplied converters match the same required
                // type, the one added last wins.
                for (int i = configuration.e.size() - 1; i >= 0; i--) {
                    if (converter.isAssignableFrom(configuration.e.get(i)
                            .getClass())) {
                        converterIndex = i;
                        usedTypeConverters.set(converterIndex);
                        break;
                    }
                }
                // Every converter the database declares must be supplied in the configuration; a
                // missing one aborts construction.
                if (converterIndex < 0) {
                    throw new IllegalArgumentException("A required type converter (" + converter
                            + ") for " + daoName.getCanonicalName() + " is missing in the"
                            + " database configuration.");
                }
                unsafeDb.l.put(converter, configuration.e.get(converterIndex));
            }
        }
        // The reverse check: a supplied converter that no database type uses is also rejected, so
        // the two sets must match exactly.
        for (int i = configuration.e.size() - 1; i >= 0; i--) {
            Object converter = configuration.e.get(i);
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
     * Holds a Context-derived object for the life of the process, which is why the leak lint
     * warning is suppressed.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static DatabaseProvider instance;

    public static final Companion companion = new Companion(null);

    /** The same holder under the name Java callers give it (DatabaseProvider.Companion.getInstance). */
    public static final Companion Companion = companion;

    /** The single provider, as Kotlin callers reach it. */
    public static DatabaseProvider getInstance(Context mCtx) {
        return companion.getInstance(mCtx);
    }

    public static final class Companion {
        public Companion(h.a_2 constructorMarker) {
        }

        /**
         * Synchronized so that two threads calling at once cannot each build a database. The first
         * caller's context is the one kept.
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
