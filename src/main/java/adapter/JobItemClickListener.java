/*
 * Click handler for one row of JobsAdapter: it takes the job at the position fixed when the
 * handler was made and hands it to the adapter's onJobClick callback as an untyped object.
 */
package adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class JobItemClickListener implements View.OnClickListener {
    public final JobsAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Function1 onJobClick = this.adapter.onJobClick;
        Object job = this.adapter.jobs.get(this.position);
        onJobClick.invoke(job);
    }

    public JobItemClickListener(JobsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
