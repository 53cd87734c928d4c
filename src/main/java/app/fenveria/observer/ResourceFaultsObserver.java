/*
 * Drives the resource-fault screen from one request's Resource states. LOADING shows the
 * activity's progress dialog, and ERROR or SUCCESS dismiss it. A successful reply with status 1
 * and a data list gets a vertical list, bound through a new FaultListAdapter that is kept on the
 * activity; any other reply is shown as a toast of its msg.
 */
package app.fenveria.observer;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord.EquipmentResourceListActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import app.booking.update.FaultResponse;
import app.fenveria.adapter.FaultListAdapter;

/**
 * Lists the faults of the resource once they arrive; a reply without faults is shown as a toast.
 */
public final class ResourceFaultsObserver<T> implements Observer<Resource<FaultResponse>> {

    public final EquipmentResourceListActivity activity;

    public ResourceFaultsObserver(EquipmentResourceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<FaultResponse> resource) {
        switch (resource.status) {
            case LOADING:
                activity.getProgressDialog().show();
                break;
            case ERROR:
                activity.getProgressDialog().dismiss();
                // String.valueOf turns a null message into the toast text null.
                Toast.makeText(activity, String.valueOf(resource.message), Toast.LENGTH_SHORT).show();
                break;
            case SUCCESS:
                activity.getProgressDialog().dismiss();
                FaultResponse response = resource.data;
                // Holds null when the response is null, so the check below never unboxes a null
                // Integer.
                Integer status = response != null ? response.getStatus() : null;
                if (status != null && status == 1 && response.getData() != null) {
                    RecyclerView recyclerView = activity.getBinding().rvFaultData;
                    // A fresh layout manager and adapter are set on each successful reply,
                    // replacing the earlier list.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    activity.adapter = new FaultListAdapter(activity, response.getData());
                    recyclerView.setAdapter(activity.adapter);
                } else {
                    Toast.makeText(activity, String.valueOf(response != null ? response.getMsg() : null), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
