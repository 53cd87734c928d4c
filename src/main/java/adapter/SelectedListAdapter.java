/*
 * Shows a fixed list of names as rows whose check boxes are always ticked and disabled, using the
 * same row layout as the selectable list. It attaches no click listener and keeps no selection
 * state, so the rows are for display only.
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

import kotlin.jvm.internal.Intrinsics;

public final class SelectedListAdapter extends RecyclerView.Adapter<SelectedListAdapter.SelectedViewHolder> {

    public Activity activity;
    /**
     * Rows in display order; getItemCount follows the size of this list.
     */
    public ArrayList<String> names;


    @NonNull
    @Override
    public SelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.view_items_2, parent, false);
        return new SelectedViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedViewHolder holder, final int position) {

        TextView tvName = (TextView)holder.itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName, "holder.itemView.tvName");
        // The selected state lets a marquee set in the layout scroll, as in the selectable list.
        tvName.setSelected(true);

        CheckBox ivCheck = (CheckBox) holder.itemView.findViewById(R.id.ivCheck);
        Intrinsics.checkNotNullExpressionValue(ivCheck, "holder.itemView.ivCheck");
        // Disabling stops the user from changing the tick. The setChecked call below still works
        // on a disabled box, since it sets the state in code.
        ivCheck.setEnabled(false);

        CheckBox ivCheck1 = (CheckBox) holder.itemView.findViewById(R.id.ivCheck);
        Intrinsics.checkNotNullExpressionValue(ivCheck1, "holder.itemView.ivCheck");
        ivCheck1.setChecked(true);


        TextView tvName1 = (TextView)holder.itemView.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(tvName1, "holder.itemView.tvName");

        // A null name shows as empty text, so a recycled row never keeps an earlier name.
        tvName1.setText(names.get(position) != null ? names.get(position): "");
    }

    public SelectedListAdapter(Activity activity, ArrayList<String> commonList){
        this.activity = activity;
        this.names = commonList;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public static final class SelectedViewHolder extends RecyclerView.ViewHolder {


        public SelectedViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
