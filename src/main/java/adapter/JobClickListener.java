/*
 * Sends a tapped job row's break info to the adapter's callbacks. A reference number other than
 * "0" triggers the item callback, and a "Standby" job type triggers the standby callback.
 */
package adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class JobClickListener implements View.OnClickListener {
    
    public final JobListAdapter adapter;
    public final int position;


    @Override
    public final void onClick(View view) {
        if(!Intrinsics.areEqual(adapter.jobs.get(position).getBreakInfo().getReferNo(), "0")){
            adapter.onItemClick.invoke(adapter.jobs.get(position).getBreakInfo());
        }

        // This test is separate from the first one, so a single tap can fire both callbacks, with
        // the item callback first.
        if(Intrinsics.areEqual(adapter.jobs.get(position).getBreakInfo().getJobType(), "Standby")){
            adapter.onStandbyClick.invoke(adapter.jobs.get(position).getBreakInfo());
        }
    }

    public JobClickListener( JobListAdapter adapter, int position) {
        this.adapter= adapter;
        this.position= position;
    }
}
