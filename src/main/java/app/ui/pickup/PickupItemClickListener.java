package app.ui.pickup;

import app.ui.pickup.AddressAdapter.OnItemClickListener;

/**
 * Copies the tapped history address into the activity's address field.
 */
public final class PickupItemClickListener implements OnItemClickListener {
    public final PickupHistoryObserver host;

    @Override
    public final void onItemClick(int i) {
        // The index comes from the adapter and is read from activity.addressList; this works only
        // because the adapter wraps that same list.
        this.host.activity.getMB().etAddress.setText(this.host.activity.addressList.get(i).getAddress());
    }

    public PickupItemClickListener(PickupHistoryObserver host) {
        this.host = host;
    }
}
