/*
 * Observes a Resource holding an AddressResponse and fills the pickup screen's history list from
 * it. On the data branch, when msg equals "1", it appends the response's workplace_index items to
 * the activity's addresses. It then gives rvHistory a vertical layout manager and a new
 * AddressAdapter whose taps go through PickupItemClickListener, and refreshes the list. The error
 * branch only logs the message.
 */
package app.ui.pickup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.ui.activity.pickupaddress.PickupActivityActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import logging.AppLogger;

import app.booking.update.AddressResponse;

import kotlin.text.StringsKt;

public final class PickupHistoryObserver<T> implements Observer {
    public final PickupActivityActivity activity;

    @Override
    public final void onChanged(Object resource) {
        Resource result = (Resource) resource;
        // Ordinal 0 takes the data branch, ordinal 1 only logs, and any other ordinal does
        // nothing.
        int ordinal = result.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                AppLogger.log(new StringBuilder("setupObserverER: "), result.message, "TAG");
            }
        } else {
            Object data = result.data;
            // On the data branch, a null payload throws here instead of being skipped.
            Intrinsics.checkNotNull(data);
            // The match is case-sensitive, and a null msg does not match "1", so nothing is shown.
            if (StringsKt.equals(((AddressResponse) data).getMsg(), "1", false)) {
                ArrayList<AddressResponse.AddressItem> addressList = activity.addresses;
                Collection<AddressResponse.AddressItem> items = ((AddressResponse) result.data).getWorkplace_index();
                Intrinsics.checkNotNull(items);
                // Items are appended rather than replacing the list, so each matching emission
                // adds its entries on top of earlier ones, duplicates included.
                addressList.addAll(items);
                RecyclerView rvHistory = activity.getMB().rvHistory;
                Intrinsics.checkNotNullExpressionValue(rvHistory, "mB.rvHistory");
                rvHistory.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                rvHistory = activity.getMB().rvHistory;
                Intrinsics.checkNotNullExpressionValue(rvHistory, "mB.rvHistory");
                rvHistory.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                // The adapter wraps activity.addresses itself, not a copy.
                activity.historyAdapter = new AddressAdapter(activity.addresses, new PickupItemClickListener(this));
                rvHistory = activity.getMB().rvHistory;
                Intrinsics.checkNotNullExpressionValue(rvHistory, "mB.rvHistory");
                rvHistory.setAdapter(activity.historyAdapter);
                rvHistory = activity.getMB().rvHistory;
                Intrinsics.checkNotNullExpressionValue(rvHistory, "mB.rvHistory");
                RecyclerView.Adapter adapter = rvHistory.getAdapter();
                Intrinsics.checkNotNull(adapter);
                // Rebinds every row, because the count and contents may both have changed since
                // the last emission.
                adapter.notifyDataSetChanged();
            }
        }
    }

    public PickupHistoryObserver(PickupActivityActivity activity) {
        this.activity = activity;
    }
}
