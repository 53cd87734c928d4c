// Stand-in for Google Play services' com.google.android.gms.tasks.Task under the name the app's R8 build
// gave it (tasks.PendingTask): a view of a real Task with the members the app calls.
package tasks;

import com.google.android.gms.tasks.Task;

public final class PendingTask<T> {
    private final Task<T> task;

    public PendingTask(Task<T> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public T getResult() {
        return task.getResult();
    }
}
