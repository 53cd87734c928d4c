/*
 * Fills ViewAllRequestActivity's request list from a Resource holding a LeaveRequestListModel.
 * Ordinal 2 shows the progress dialog, and ordinal 1 logs and dismisses it. Ordinal 0 dismisses it
 * and then either binds the list or shows a failure toast. The RecyclerView is touched only when
 * the model is present and its status is 1.
 */
package app.calendar;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.ui.activity.calenderView.ViewAllRequestActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import adapter.LeaveRequestAdapter;
import logging.AppLogger;
import model.LeaveRequestListModel;

public final class RequestListObserver<T> implements Observer {
    public final ViewAllRequestActivity activity;

    public RequestListObserver(ViewAllRequestActivity viewAllRequestActivity) {
        this.activity = viewAllRequestActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            Log.e("TAG", "setupObserverER: Success");
            this.activity.getProgressDialog().dismiss();
            LeaveRequestListModel model = (LeaveRequestListModel) resource.data;
            // A null model or any status other than 1 stops here, and the current adapter is left
            // untouched.
            if (model == null || model.getStatus() != 1) {
                Toast.makeText(this.activity, "Something went wrong", 0).show();
                return;
            }
            // rvRequest is the list view inside the activity's view binding.
            RecyclerView recyclerView = this.activity.getBinding().rvRequest;
            Object data = resource.data;
            // A new LeaveRequestAdapter is built on every good result and replaces the previous
            // one, so the list shows the latest response.
            recyclerView.setAdapter(new LeaveRequestAdapter(this.activity, data != null ? ((LeaveRequestListModel) data).getData() : null));
        } else if (ordinal == 1) {
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            this.activity.getProgressDialog().dismiss();
        } else if (ordinal == 2) {
            Log.e("TAG", "setupObserverER: Loading");
            this.activity.getProgressDialog().show();
        }
    }
}
