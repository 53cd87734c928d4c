/*
 * Reacts to each Resource emitted for the forms list and updates FormActivity's screen from it.
 * While loading it shows the activity's progress dialog, and on an error it logs the message and
 * dismisses the dialog. On success it dismisses the dialog and, if the ListModel holds a non-empty
 * item list, sets a vertical layout and a new FormsAdapter on the rvForms view. A null model or an
 * empty list shows a "No data found" toast instead. Row taps go through a WebViewLauncher that
 * holds this observer, so that it can reach the activity.
 */
package app.forms;

import android.app.Activity;
import android.widget.Toast;

import app.text.StringBuilders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.ui.activity.forms.FormActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import app.booking.update.ListModel;
import logging.AppLogger;

import java.util.Collection;
import java.util.List;

public final class FormListObserver<T> implements Observer {
    public final FormActivity activity;

    public FormListObserver(FormActivity formActivity) {
        this.activity = formActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Status ordinal: 0 = data arrived, 1 = error, 2 = still loading.
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.activity.getProgressDialog().show();
                }
            } else {
                AppLogger.log(StringBuilders.of("setupObserverER: "), resource.message, "TAG");
                this.activity.getProgressDialog().dismiss();
            }
        } else {
            this.activity.getProgressDialog().dismiss();
            ListModel listModel = (ListModel) resource.data;
            if (listModel != null) {
                Collection collection = listModel.getData();
                if (collection != null && !collection.isEmpty()) {
                    List<ListModel.Item> list = ((ListModel) resource.data).getData();
                    RecyclerView recyclerView = this.activity.getMainBinding().rvForms;
                    // Orientation 1 is vertical, and false means the order is not reversed.
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
                    FormActivity formActivity = this.activity;
                    // Every successful emission with items builds a new adapter, stores it on the
                    // activity and replaces any earlier one.
                    formActivity.adapter = new FormsAdapter(formActivity, list, new WebViewLauncher(this));
                    RecyclerView recyclerView2 = this.activity.getMainBinding().rvForms;
                    recyclerView2.setAdapter(this.activity.adapter);
                    return;
                }
            }
            // Reached when the data is null or its item list is null or empty; a duration of 0 is
            // the short toast length.
            Activity hostActivity = this.activity.mActivity;
            Toast.makeText(hostActivity, "No data found", 0).show();
        }
    }
}
