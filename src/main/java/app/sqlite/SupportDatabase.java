/*
 * Declares the operations callers use on an SQLite database handle. These cover transactions,
 * compiled statements, SQL execution, queries from raw text or a SupportQuery, and checks of path,
 * open state, attached databases and write-ahead logging.
 */
package app.sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    SupportStatement compileStatement(String sql);

    List<Pair<String, String>> getAttachedDbs();

    String getPath();

    boolean inTransaction();

    void execSQL(String sql);

    boolean isOpen();

    boolean isWriteAheadLoggingEnabled();

    Cursor query(SupportQuery supportQuery);

    Cursor queryWithSignal(SupportQuery supportQuery, CancellationSignal cancellationSignal);

    Cursor rawQuery(String sql);

    void endTransaction();

    void setTransactionSuccessful();
}
