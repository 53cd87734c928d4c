// Stand-in for androidx.room.TransactionExecutor under the name R8 gave it in the shipped app
// (b1.f0_2); hands each task on to the real one.
package b1;

import androidx.room.TransactionExecutor;

import java.util.concurrent.Executor;

public final class f0_2 implements Executor {
    private final TransactionExecutor executor;

    public f0_2(Executor executor) {
        this.executor = new TransactionExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
