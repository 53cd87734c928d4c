/*
 * Forwards a tap on one address row to its adapter's listener, passing the position fixed when
 * onBindViewHolder created this object.
 */
package app.ui.pickup;

import android.view.View;

public final class AddressClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onItemClick(this.position);
    }

    public AddressClickListener(AddressAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
