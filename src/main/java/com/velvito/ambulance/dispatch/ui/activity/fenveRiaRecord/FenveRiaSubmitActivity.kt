/*
 * Records a fault against a piece of resource equipment. Setup reads the office name and driver id
 * from preferences, requests the equipment list through FenveRiaViewModel and hands the result to
 * FaultListObserver, which fills this activity's lists. Picking a spinner row copies the matching
 * id and name into the selected fields. The submit button sends those fields, with the resource
 * id, assets and comments, to the store request, whose result FaultSubmitObserver handles.
 */
package com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels

import app.base.BaseActivity
import app.fenveria.observer.FaultListObserver
import app.fenveria.observer.FaultSubmitObserver
import com.velvito.ambulance.dispatch.databinding.ActivityEquipmentFaultSubmitBinding

import com.velvito.ambulance.dispatch.R

import app.utils.getPreference

import logging.AppLogger

class FenveRiaSubmitActivity : BaseActivity(), View.OnClickListener {
    val binding by lazy { ActivityEquipmentFaultSubmitBinding.inflate(layoutInflater) }

    private val viewModel: FenveRiaViewModel by viewModels { defaultViewModelProviderFactory }

    private var resourceFaultNameList: ArrayList<String> = ArrayList()
    private var resourceFaultIdList: ArrayList<String> = ArrayList()
    /**
     * Both stay empty until a spinner row is picked, so submitting before a pick sends empty
     * values.
     */
    @JvmField var selectedResourceEquipmentId: String = ""
    @JvmField var selectedResourceEquipmentName: String = ""

    private var resourceEquipmentList: ArrayList<String> = ArrayList()

    // The three lists under the names FaultListObserver fills them by.
    @JvmField val arrayResourceFaultNameList = resourceFaultNameList
    @JvmField val arrayResourceFaultIdList = resourceFaultIdList
    @JvmField val arrayResourceEquipmentList = resourceEquipmentList

    private var activity: Activity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        activity = this@FenveRiaSubmitActivity

    }

    override fun setupViews() {
        val officeName = this@FenveRiaSubmitActivity.getPreference("OFFICE_NAME").toString()
        val driverId = this@FenveRiaSubmitActivity.getPreference("DRIVER_ID").toString()

        // The observer receives this activity so it can fill the public list fields, which the
        // spinner listener later reads by position.
        viewModel.fetchResourceEquipmentList("resource_equipment_list", officeName, driverId).observe(
              this, FaultListObserver<Any>(this)
        )
        binding.tvResourceRegisterNo.text=this@FenveRiaSubmitActivity.getPreference("REG_NO").toString()
    }

    override fun setupObservers() {
        binding.btnSubmit.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)

        // The position indexes the fault id and name lists directly, so those two lists must share
        // one order and hold a row for every spinner item; otherwise the lookup throws
        // IndexOutOfBoundsException.
        binding.spinnerEquipmentResourceList.setOnSpinnerItemSelectedListener<String> { _, _, position, _ ->
            selectedResourceEquipmentId = resourceFaultIdList[position]
            selectedResourceEquipmentName = resourceFaultNameList[position]
            AppLogger.log("VelveLixActivi", "initViewAction: $selectedResourceEquipmentId$selectedResourceEquipmentName");
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

            R.id.btnSubmit -> {
                val officeName = this@FenveRiaSubmitActivity.getPreference("OFFICE_NAME").toString()
                val driverId = this@FenveRiaSubmitActivity.getPreference("DRIVER_ID").toString()
                val resourceEquipmentId = selectedResourceEquipmentId
                val resourceId = this@FenveRiaSubmitActivity.getPreference("RESOURCE_ID").toString()
                val selectedResourceEquipmentName = selectedResourceEquipmentName
                // Both fields are trimmed, so input made only of whitespace is sent as an empty
                // string.
                val assets: String = binding.txtAssets.getText().toString().trim()
                val comments: String = binding.txtComments.getText().toString().trim()

                // Every tap starts a new store request with its own FaultSubmitObserver, and
                // nothing here blocks a second submit while one is still pending.
                viewModel.fetchResourceFenveRiaStore("resource_equipment_fault_store", officeName, driverId, resourceEquipmentId, resourceId, selectedResourceEquipmentName, assets, comments)
                    .observe(
                        this, FaultSubmitObserver<Any>(this)
                    )
            }
        }
    }

}
