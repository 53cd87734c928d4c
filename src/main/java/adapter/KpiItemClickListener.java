/*
 * Click handler for one KPI row, holding the position the row was bound at.
 */
package adapter;

import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.booking.update.KpiData;

public final class KpiItemClickListener implements View.OnClickListener {
    public final KpiAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        Function1<KpiData, Unit> listener = this.adapter.listener;
        ArrayList<KpiData> kpiList = this.adapter.kpiList;
        // The listener runs before selectedPosition changes, so during the call the adapter still
        // holds the previous selection.
        listener.invoke(kpiList.get(this.position));
        this.adapter.selectedPosition = this.position;
        // Rebinds every row, so the old row unchecks and the tapped one checks.
        this.adapter.notifyDataSetChanged();
    }

    public KpiItemClickListener(KpiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
