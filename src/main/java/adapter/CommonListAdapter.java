/*
 * Shows a list of items as single-name rows in a RecyclerView. Each bind fills in the row's name
 * and attaches a click listener that hands the row's item to the caller's callback.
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

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.booking.update.CommonItem;

public final class CommonListAdapter extends RecyclerView.Adapter<CommonListAdapter.CommonViewHolder> {
    
    public ArrayList<CommonItem> items;
    /**
     * Called with the tapped item. The constructor narrows the caller's wider-typed function,
     * which works because a function that accepts any supertype of the item also accepts the item.
     */
    public final Function1<CommonItem, Unit> onItemClick;
    public Activity activity;

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(activity).inflate(R.layout.view_items, parent, false);
        return new CommonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, final int position) {
        TextView tvName = (TextView)holder.itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName, "holder.itemView.tvName");
        // A null name shows as empty text, so a recycled row does not keep an earlier row's name.
        tvName.setText(items.get(position).getName() != null ? items.get(position).getName() : "");

        // The position is fixed at bind time, and the listener reads items at that index when
        // tapped, so the list must still hold that index then.
        holder.itemView.setOnClickListener(new CommonClickListener(this, position));

    }

    public CommonListAdapter(Activity activity, ArrayList<CommonItem> commonList, String title, Function1<? super CommonItem, Unit> onItemClick){
        this.activity = activity;
        this.items = commonList;
        this.onItemClick = (Function1<CommonItem, Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class CommonViewHolder extends RecyclerView.ViewHolder {

        public CommonViewHolder(View view) {
            super(view);
        }
    }
}
