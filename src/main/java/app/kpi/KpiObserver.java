/*
 * Reacts to Resource updates from the KPI list request for a KpiActivity. Loading shows the
 * progress dialog, and error logs the message and dismisses the dialog. Success also dismisses it,
 * then inspects the KpiModel. A model with status 1 starts a follow-up kpi_by_job_id request,
 * observed by KpiValueObserver, and fills the RecyclerView through KpiAdapter, with KpiDescSetter
 * recording the chosen item's name. Any other result shows the model's message on the layout.
 */
package app.kpi;

import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.update.KpiModel;

import adapter.KpiAdapter;

import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectViewModel;
import com.velvito.ambulance.dispatch.ui.activity.kpi.KpiActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import helpers.ScreenHelper;

import helpers.PreferenceUtils;

public final class KpiObserver implements Observer {
    public final KpiActivity activity;

    public KpiObserver(KpiActivity kpiActivity) {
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
                // Any ordinal other than 0, 1 or 2 is ignored.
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
        KpiModel data = (KpiModel) resource.data;
        // A null model or any status other than 1 falls through to the message branch below.
        if (data != null && data.getStatus() == 1) {
            KpiActivity kpiActivity = this.activity;
            AcceptRejectViewModel viewModel = kpiActivity.getViewModel();
            // String.valueOf below turns a null preference result into the text "null" before it
            // is sent as the office name.
            Object preference = PreferenceUtils.getPreference(kpiActivity, "OFFICE_NAME", null, 2);
            // Each successful response registers a new KpiValueObserver on a new LiveData tied to
            // the activity lifecycle.
            viewModel.kpiByJobId("kpi_by_job_id", String.valueOf(preference), kpiActivity.jobId).observe(kpiActivity, new KpiValueObserver(kpiActivity));
            RecyclerView recyclerView = this.activity.getBinding().recyclerKPI;
            recyclerView.setAdapter(new KpiAdapter(this.activity, ((KpiModel) resource.data).getData(), new KpiDescSetter(this)));
            return;
        }
        ConstraintLayout constraintLayout = this.activity.getBinding().clKPI;
        KpiModel failed = (KpiModel) resource.data;
        // When the model is null, String.valueOf receives null and the text "null" is shown.
        ScreenHelper.showMessage(constraintLayout, String.valueOf(failed != null ? failed.getMsg() : null));
    }
}
