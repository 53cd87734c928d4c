/*
 * Handles Resource updates from saving KPI info for a KpiActivity, using the same status ordinals
 * as the list observer. Loading shows the progress dialog, and error logs the message and
 * dismisses the dialog. On success with a KpiInsertModel status of 1, the activity is finished and
 * a confirmation toast is shown. A null model or any other status shows the model's message on the
 * layout instead.
 */
package app.kpi;

import android.util.Log;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.booking.update.KpiInsertModel;

import com.velvito.ambulance.dispatch.ui.activity.kpi.KpiActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import helpers.ScreenHelper;

public final class KpiSaveObserver implements Observer {
    public final KpiActivity activity;

    public KpiSaveObserver(KpiActivity kpiActivity) {
        this.activity = kpiActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // status ordinals: 0 success, 1 error, 2 loading
        int ordinal = resource.status.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.activity.getProgressDialog().show();
                    return;
                }
                return;
            }
            String message = resource.message;
            StringBuilder sb = new StringBuilder();
            sb.append("setupObserverER: ");
            sb.append(message);
            Log.e("TAG", sb.toString());
            this.activity.getProgressDialog().dismiss();
            return;
        }
        this.activity.getProgressDialog().dismiss();
        KpiInsertModel data = (KpiInsertModel) resource.data;
        if (data != null && data.getStatus() == 1) {
            // finish only schedules the activity to close, so the toast built afterwards with it
            // as context still appears.
            this.activity.finish();
            Toast.makeText(this.activity, "Your kpi info successfully recorded into the system", Toast.LENGTH_LONG).show();
            return;
        }
        ConstraintLayout constraintLayout = this.activity.getBinding().clKPI;
        KpiInsertModel failed = (KpiInsertModel) resource.data;
        // A null model makes String.valueOf show the text "null".
        ScreenHelper.showMessage(constraintLayout, String.valueOf(failed != null ? failed.getMsg() : null));
    }
}
