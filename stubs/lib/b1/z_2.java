// Stand-in for androidx.room.RoomDatabase under a minified name (b1.z_2), as
// app/dao/DatabaseProvider (Room's database build, inlined) and AppDatabase use it. Room 2.6.1 keeps
// what that build sets (open helper, executors, flags, type converters) in private fields that its
// own init(DatabaseConfiguration) fills: d(configuration) hands on to init, and the public fields
// below only mirror the values the build then writes.
package b1;

import androidx.room.DatabaseConfiguration;
import androidx.room.DelegatingOpenHelper;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class z_2 extends RoomDatabase {
    /** The query executor. */
    public Executor b;
    /** The transaction executor. */
    public Executor c;
    /** The open helper. */
    public SupportSQLiteOpenHelper d;
    /** The auto-closer (this app sets none). */
    public Object e;
    /** Main-thread queries allowed. */
    public boolean f;
    /** Write-ahead logging on. */
    public boolean g;
    /** The callbacks. */
    public Object h;
    /** The type converters in use, by class. */
    public final Map<Class<?>, Object> l = new HashMap<>();

    /** Initialises the database from the configuration and returns its open helper. */
    public SupportSQLiteOpenHelper d(DatabaseConfiguration configuration) {
        init(configuration);
        return getOpenHelper();
    }

    /** The open helper of the given type in the chain of helpers, or null (unwrapOpenHelper). */
    public <T> T l(Class<T> type, SupportSQLiteOpenHelper helper) {
        if (type.isInstance(helper)) return type.cast(helper);
        if (helper instanceof DelegatingOpenHelper) return l(type, ((DelegatingOpenHelper) helper).getDelegate());
        return null;
    }

    /** getRequiredTypeConverters(). */
    public Map<Class<?>, List<Class<?>>> e() {
        return getRequiredTypeConverters();
    }
}
