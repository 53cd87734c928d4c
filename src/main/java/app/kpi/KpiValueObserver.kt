/*
 * Drives a KPI screen from a Resource stream. Loading shows the activity's progress dialog, and an
 * error logs the message and hides the dialog. A success hides the dialog; when the response
 * status is 1, it copies the first record's comments into the reason field and marks the list row
 * whose name matches that record's question. The activity's progress dialog and the KPI list's
 * adapter must be set up before updates arrive.
 */
package app.kpi

import android.util.Log
import androidx.lifecycle.Observer
import app.booking.update.KpiValueModel
import app.utils.showMessage
import com.velvito.ambulance.dispatch.ui.activity.kpi.KpiActivity
import adapter.KpiAdapter
import com.velvito.ambulance.dispatch.utils.Resource

class KpiValueObserver<T>(val activity: KpiActivity) : Observer<Resource<T>>
{
    override fun onChanged(resource: Resource<T>)
    {
        when (resource.status)
        {
            Resource.Status.SUCCESS ->
            {
                activity.progressDialog.dismiss()
                val result = resource.data as KpiValueModel?
                if (result != null && result.status == 1)
                {
                    // Only the first record is read, so a status-1 response must carry at least
                    // one record.
                    activity.binding.etReason.setText(result.data[0].comments)
                    activity.kpiDesc = result.data[0].que
                    val adapter = activity.binding.recyclerKPI.adapter as KpiAdapter
                    val selectedQsn = activity.kpiDesc
                    // Every row whose name equals the question is selected in turn, so if rows 2
                    // and 5 both match, row 5 ends up selected.
                    for (i in 0 until adapter.getKpiList().size)
                    {
                        if (adapter.getKpiList()[i].name == selectedQsn)
                        {
                            adapter.setSelectedPosition(i)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else
                {
                    // When the result itself is null, the shown text is the literal "null".
                    showMessage(activity.binding.clKPI, result?.msg.toString())
                }
            }
            Resource.Status.ERROR ->
            {
                Log.e("TAG", "setupObserverER: " + resource.message)
                activity.progressDialog.dismiss()
            }
            Resource.Status.LOADING ->
            {
                activity.progressDialog.show()
            }
            else ->
            {
            }
        }
    }

}
