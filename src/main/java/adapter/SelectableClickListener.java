/*
 * Toggles the tapped row's check box and keeps the adapter's checked list and its owner in step.
 * Unticking removes the row's item from checked and reports "remove"; ticking adds it and reports
 * "add". The check box on screen is read as the current state, which relies on the adapter's bind
 * setting it from checked.
 */
package adapter;

import android.view.View;
import android.widget.CheckBox;

import com.velvito.ambulance.dispatch.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableClickListener implements View.OnClickListener {
    
    public final SelectableListAdapter adapter;
    public final SelectableListAdapter.SelectableViewHolder holder;
    public final int position;

    
    @Override
    public final void onClick(View it) {
        CheckBox ivCheck = (CheckBox) holder.itemView.findViewById(R.id.ivCheck);
        Intrinsics.checkNotNullExpressionValue(ivCheck, "holder.itemView.ivCheck");

        if(ivCheck.isChecked()){

            CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.ivCheck);
            Intrinsics.checkNotNullExpressionValue(checkBox, "holder.itemView.ivCheck");
            checkBox.setChecked(false);

            // ArrayList.remove drops the first element equal to the item by equals, and does
            // nothing if there is none. The callback runs only after the list has been updated.
            adapter.checked.remove(adapter.items.get(position));
            adapter.onCheckChanged.invoke("remove", adapter.items.get(position));

        }else{
            CheckBox checkBox = (CheckBox) holder.itemView.findViewById(R.id.ivCheck);
            Intrinsics.checkNotNullExpressionValue(checkBox, "holder.itemView.ivCheck");
            checkBox.setChecked(true);

            adapter.checked.add(adapter.items.get(position));
            adapter.onCheckChanged.invoke("add",adapter.items.get(position));

        }
    }

    public SelectableClickListener(SelectableListAdapter adapter, SelectableListAdapter.SelectableViewHolder holder, int position) {
        this.adapter= adapter;
        this.holder= holder;
        this.position= position;
    }
}
