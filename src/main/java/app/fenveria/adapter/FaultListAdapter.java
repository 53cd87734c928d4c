/*
 * Turns a list of fault items into RecyclerView rows. onCreateViewHolder inflates
 * ItemEquipmentFaultBinding once per row, and onBindViewHolder fills its four text views from the
 * item at that position. The list is held by reference and not copied, so the row count follows
 * its current size.
 */
package app.fenveria.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.databinding.ItemEquipmentFaultBinding;

import java.util.List;

import app.booking.update.FaultResponse;

/**
 * One row per reported fault: the equipment, when it was reported, its asset number and the
 * driver's comments.
 */
public final class FaultListAdapter extends RecyclerView.Adapter<FaultListAdapter.FaultViewHolder> {
    public final Activity activity;
    public final List<FaultResponse.FaultItem> faults;

    public FaultListAdapter(Activity activity, List<FaultResponse.FaultItem> faults) {
        this.activity = activity;
        this.faults = faults;
    }

    public static final class FaultViewHolder extends RecyclerView.ViewHolder {
        public final ItemEquipmentFaultBinding binding;

        public FaultViewHolder(ItemEquipmentFaultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public FaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater and attachToParent false, because RecyclerView
        // attaches the row itself.
        return new FaultViewHolder(ItemEquipmentFaultBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(FaultViewHolder holder, int position) {
        // position is always below getItemCount, which reads the same list.
        FaultResponse.FaultItem fault = faults.get(position);
        holder.binding.tvFault.setText(fault.getFault());
        // Date and time are joined with one space, and a null part shows as the text null.
        holder.binding.tvDateTime.setText(fault.getDate() + " " + fault.getTime());
        holder.binding.tvAssetNo.setText(fault.getAssetNo());
        holder.binding.tvFaultyComments.setText(fault.getFaultyComments());
    }

    @Override
    public int getItemCount() {
        return faults.size();
    }
}
