/*
 * Binds each entry of items to a row inflated from view_items, showing the entry's key in tvName.
 * Each row gets an ItemSelectClickListener built from this adapter and the row's bound position.
 * The item count is the list's size, and positions index straight into items, so the list must
 * stay aligned with what RecyclerView has been told.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists labelled values (view_items rows show each label) and hands the tapped row's value to the
 * listener.
 */
public final class ItemSelectAdapter extends RecyclerView.Adapter<ItemSelectAdapter.ItemViewHolder> {

    public Activity activity;
    public List<? extends Map.Entry<String, ?>> items;
    public final Function1<Object, Unit> listener;

    public ItemSelectAdapter(Activity activity, List<? extends Map.Entry<String, ?>> items, Function1<Object, Unit> listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(activity).inflate(R.layout.view_items, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // The view is looked up on every bind, since the holder caches nothing.
        TextView tvName = (TextView) holder.itemView.findViewById(R.id.tvName);
        tvName.setText(items.get(position).getKey());
        // A fresh listener is made on each bind, carrying the position at bind time.
        holder.itemView.setOnClickListener(new ItemSelectClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Reassigning the public items field does not refresh any rows by itself.
        return items.size();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
