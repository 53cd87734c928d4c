// Stand-in for Google Play services' com.google.android.gms.tasks.OnCompleteListener under the name the
// app's R8 build gave it (tasks.CompletionListener): a real OnCompleteListener that hands the task on
// as a tasks.PendingTask.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface CompletionListener<T> extends OnCompleteListener<T> {
    void onComplete(PendingTask<T> task);

    @Override
    default void onComplete(Task<T> task) {
        onComplete(new PendingTask<>(task));
    }
}
