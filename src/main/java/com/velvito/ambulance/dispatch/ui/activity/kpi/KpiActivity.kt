/*
 * Screen for recording a KPI reason against a job. On creation it asks the view model for KPI
 * messages for the stored office name and hands the result to KpiObserver. On send it posts the
 * description, the job id from the launch intent and the typed reason, passing the result to
 * KpiSaveObserver.
 */
package com.velvito.ambulance.dispatch.ui.activity.kpi

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.kpi.KpiObserver
import app.kpi.KpiSaveObserver
import com.velvito.ambulance.dispatch.databinding.ActivityKpiBinding
import app.utils.getStringPref
import app.utils.showMessage
import adapter.KpiAdapter
import com.velvito.ambulance.dispatch.R
import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectViewModel

class KpiActivity : BaseActivity(), View.OnClickListener {

    /**
     * While this is empty, sending requires a typed reason.
     */
    @JvmField var kpiDesc: String = ""
    @JvmField var jobId: String = ""
    val binding by lazy { ActivityKpiBinding.inflate(layoutInflater) }
    val viewModel by viewModels<AcceptRejectViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.recyclerKPI.apply {
            layoutManager = LinearLayoutManager(this@KpiActivity, LinearLayoutManager.VERTICAL, false)
            // The list starts empty with a no-op item callback.
            adapter = KpiAdapter(this@KpiActivity, ArrayList(), {})
        }
        // If the extra is missing, toString() yields the text "null" instead of failing.
        jobId = intent.getStringExtra("jobId").toString()

        viewModel.callKpiMessages("kpi_msgs", getStringPref(
                this,
                "OFFICE_NAME"
        ).toString()).observe(this, KpiObserver(this))
    }

    override fun setupObservers() {
        // Both clicks are handled in onClick by view id.
        binding.ivBack.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivBack)
            onBackPressed()

        if (v?.id == R.id.btnSend)
        {
            // When a description is set, an empty typed reason is allowed and sent as empty.
            if (kpiDesc.equals(""))
            {
                val reasonOfKpi = binding.etReason.text.toString().trim()
                if (reasonOfKpi.isEmpty())
                {
                    showMessage(binding.clKPI,"Please select or write the reason of KPI")
                    return
                }
            }

            // Kpi Save
            viewModel.callKpiInsert("kpi_insert",
                    getStringPref(
                            this, "OFFICE_NAME"
                    ).toString(),
                    kpiDesc,jobId, binding.etReason.text.toString().trim()
            ).observe(this, KpiSaveObserver(this))
        }
    }
}
