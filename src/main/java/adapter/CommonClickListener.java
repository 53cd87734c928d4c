/*
 * Passes the item at a fixed list position to the adapter's item-click callback when a row is
 * tapped, with one listener for each bound row.
 */
package adapter;

import android.view.View;

public final class CommonClickListener implements View.OnClickListener {
    
    public final CommonListAdapter adapter;
    public final int position;


    @Override
    public final void onClick(View view) {
        adapter.onItemClick.invoke(adapter.items.get(position));
    }

    public CommonClickListener(CommonListAdapter adapter, int position) {
        this.adapter= adapter;
        this.position= position;
    }
}
