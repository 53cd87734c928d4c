package app.ui.pickup;

import app.ui.pickup.AddressAdapter.OnItemClickListener;

/**
 * Copies the tapped history address into the activity's address field.
 */
public final class PickupItemClickListener implements OnItemClickListener {
    public final PickupHistoryObserver host;

    @Override
    public final void onItemClick(int position) {
        // The index is the adapter's, so it is read from the adapter's (possibly filtered) items.
        this.host.activity.getMB().etPickupAddress.setText(this.host.activity.historyAdapter.items.get(position).getAddress());
    }

    public PickupItemClickListener(PickupHistoryObserver host) {
        this.host = host;
    }
}
