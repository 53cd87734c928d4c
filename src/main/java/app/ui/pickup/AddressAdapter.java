/*
 * Shows each address item's address text as a row in the item_pick_address layout and reports taps
 * on a row to the OnItemClickListener given at construction. A tap is routed through an
 * AddressClickListener that carries the row's position. The items list is held by reference, so
 * outside changes appear after the adapter is notified.
 */
package app.ui.pickup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;

import java.util.ArrayList;

import app.booking.update.AddressResponse;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    public ArrayList<AddressResponse.AddressItem> items;
    public OnItemClickListener listener;

    public AddressAdapter(ArrayList<AddressResponse.AddressItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent is passed only for layout parameters; attaching the row is left to
        // RecyclerView.
        View view = inflater.inflate(R.layout.item_pick_address, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        holder.addressText.setText(items.get(position).getAddress());

        // The position is fixed at bind time, so the listener reports the row index as of this
        // bind.
        holder.itemView.setOnClickListener(new AddressClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public final TextView addressText;

        public AddressViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder and reused on each rebind.
            addressText = itemView.findViewById(R.id.txtViaAddress);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
