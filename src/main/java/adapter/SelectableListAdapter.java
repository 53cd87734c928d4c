/*
 * Lists models in a RecyclerView as rows with a name and a check box, and tracks which models are
 * ticked. Each bind sets the box from the checked list and attaches a SelectableClickListener.
 * That listener toggles both the box and the list, then reports the change to onCheckChanged.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.booking.update.CommonModel;

public final class SelectableListAdapter extends RecyclerView.Adapter<SelectableListAdapter.SelectableViewHolder> {

    public Activity activity;
    public ArrayList<CommonModel> items;
    /**
     * Called with "add" or "remove" and the affected model after each tap. The constructor narrows
     * the caller's wider-typed function, which works because a function that accepts supertypes
     * also accepts these types.
     */
    public final Function2<String, CommonModel, Unit> onCheckChanged;
    /** The items whose box is ticked. */
    public final ArrayList<CommonModel> checked = new ArrayList<>();


    @NonNull
    @Override
    public SelectableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.view_items_2, parent, false);
        return new SelectableViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableViewHolder holder, final int position) {
       TextView tvName = (TextView)holder.itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName, "holder.itemView.tvName");
        // A TextView only scrolls a marquee while it is selected, so this lets a marquee ellipsize
        // set in the layout run without focus.
        tvName.setSelected(true);

        TextView tvName1 = (TextView)holder.itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName1, "holder.itemView.tvName");

       tvName1.setText(items.get(position).getModelName() != null ? items.get(position).getModelName(): "");

        // The box follows the row's item, so a recycled holder shows no earlier row's tick.
        ((CheckBox) holder.itemView.findViewById(R.id.ivCheck)).setChecked(checked.contains(items.get(position)));
        // Membership is tested with equals on CommonModel. The listener keeps this holder and the
        // bind-time position.
        holder.itemView.setOnClickListener(new SelectableClickListener(this, holder, position));
    }

    public SelectableListAdapter(Activity activity, ArrayList<CommonModel> commonList, Function2<? super String,? super CommonModel,Unit> onCheckChanged){
        this.activity = activity;
        this.items = commonList;
        this.onCheckChanged = (Function2<String, CommonModel, Unit>) onCheckChanged;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class  SelectableViewHolder extends RecyclerView.ViewHolder {


        public SelectableViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
