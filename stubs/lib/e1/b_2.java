// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under the name R8 gave it in the shipped
// app (e1.b_2), as app/dao/DatabaseProvider holds it: hands every call on to the real open helper.
package e1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class b_2 implements SupportSQLiteOpenHelper {
    public final SupportSQLiteOpenHelper delegate;

    public b_2(SupportSQLiteOpenHelper delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return delegate.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return delegate.getReadableDatabase();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
