/*
 * Shows a list of KPI entries in which at most one row is checked. Each bound row gets a
 * KpiItemClickListener. That listener reports the tapped entry through listener and records its
 * position in selectedPosition. Binding then checks the box only at that position.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.booking.update.KpiData;

public final class KpiAdapter extends RecyclerView.Adapter<KpiAdapter.KpiViewHolder> {
    public Activity activity;
    public ArrayList<KpiData> kpiList;
    public final Function1<KpiData, Unit> listener;
    public int selectedPosition;

    public KpiAdapter(Activity activity, ArrayList<KpiData> kpiList, Function1<? super KpiData, Unit> listener) {
        super();
        this.activity = activity;
        this.kpiList = kpiList;
        this.listener = (Function1<KpiData, Unit>) listener;
        // -1 matches no row, so nothing is checked until a row is tapped or setSelectedPosition is
        // called.
        this.selectedPosition = -1;
    }

    @Override
    public KpiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(this.activity).inflate(R.layout.view_items_kpi, parent, false);
        return new KpiViewHolder(v);
    }

    @Override
    public void onBindViewHolder(KpiViewHolder holder, int position) {
        View view = holder.itemView;
        TextView nameView = (TextView) view.findViewById(R.id.tvKPIName);
        String name = ((KpiData) this.kpiList.get(position)).getName();
        // A null name is shown as empty text.
        nameView.setText(name != null ? name : "");
        View view2 = holder.itemView;
        CheckBox checkbox = (CheckBox) view2.findViewById(R.id.ivCheckmark);
        // This is set on every bind, true or false, so a recycled row drops the check of the row
        // it showed before.
        checkbox.setChecked(this.selectedPosition == position);
        holder.itemView.setOnClickListener(new KpiItemClickListener(this, position));
    }

    public ArrayList<KpiData> getKpiList() {
        return this.kpiList;
    }

    /**
     * This does not redraw; the checkmark only moves once the caller notifies the adapter.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return this.kpiList.size();
    }

    public static final class KpiViewHolder extends RecyclerView.ViewHolder {
        public KpiViewHolder(View itemView) {
            super(itemView);
        }
    }
}
