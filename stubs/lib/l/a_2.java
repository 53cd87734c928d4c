// Stand-in for androidx.arch.core.executor.ArchTaskExecutor under the name R8 gave it in the shipped
// app (l.a_2): c is its IO thread executor, which Room's builder uses for queries by default.
package l;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final Executor c = ArchTaskExecutor.getIOThreadExecutor();
}
