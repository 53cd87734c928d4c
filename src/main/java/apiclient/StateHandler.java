package apiclient;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

/**
 * Runs connection-state tasks on the given looper and rethrows errors posted from other threads.
 */
public final class StateHandler extends d4.f_2 {
    public final com.google.android.gms.common.api.internal.j_2 manager;

    public StateHandler(com.google.android.gms.common.api.internal.j_2 manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        int statusID;
        switch (statusID = message.what) {
            case 1:
                ConnectionTask task = (ConnectionTask) message.obj;
                com.google.android.gms.common.api.internal.j_2 stateManager = this.manager;
                Objects.requireNonNull(task);
                stateManager.m.lock();
                try {
                    // Under the lock, a task runs only if its manager is still the current state;
                    // tasks from a replaced state are dropped.
                    if (stateManager.w == task.manager) {
                        task.run();
                    }
                    return;
                } finally {
                    stateManager.m.unlock();
                }
            case 2:
                // Rethrowing here moves an exception posted from another thread onto this looper's
                // thread.
                throw ((RuntimeException) message.obj);
            default:
                StringBuilder stringBuilder = new StringBuilder(31)
                        .append("Unknown message id: ")
                        .append(statusID);
                Log.w("GACStateManager", stringBuilder.toString());
        }
    }
}
