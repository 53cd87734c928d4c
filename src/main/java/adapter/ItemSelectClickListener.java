/*
 * Click handler for one row of ItemSelectAdapter: it takes the item at the position fixed when the
 * handler was made and passes that item's value to the adapter's listener.
 */
package adapter;

import android.view.View;

public final class ItemSelectClickListener implements View.OnClickListener {
    public final ItemSelectAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.listener.invoke(this.adapter.items.get(this.position).getValue());
    }

    public ItemSelectClickListener(ItemSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
