/*
 * Shows one dispatched job from the CompletedJobData passed in the launching Intent, and lets the
 * driver accept it, reject it with a typed reason, or open the vehicle-number screen. onCreate
 * reads that extra once, keeps its jobId for later requests, fills the text views, and shows or
 * hides sections depending on which fields are empty. setupObservers routes the four tappable
 * views to onClick. Accept and reject both call AcceptRejectViewModel with the office name and
 * driver id from preferences, then observe the returned LiveData with a JobActionObserver tagged
 * with the action name.
 */
package com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import adapter.SelectedListAdapter
import app.base.BaseActivity
import com.velvito.ambulance.dispatch.databinding.ActivityAcceptRejectBinding
import app.booking.update.CompletedJobData
import app.dispatch.ui.AcceptRejectObserver
import app.dispatch.ui.JobActionObserver
import app.utils.getPreference
import utils.CommonParameters
import utils.startActivityWithFade
import app.util.AgeUtils.getAge
import com.velvito.ambulance.dispatch.R
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixVehicleNumberActivity
import java.util.Calendar

class AcceptRejectActivity : BaseActivity(), View.OnClickListener {

    /**
     * Copied from data in onCreate and sent as the job identifier in both the accept and the
     * reject request.
     */
    @JvmField var jobId = ""
    /**
     * Assigned in onCreate from the "response" extra; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: CompletedJobData

    /**
     * Lazy, so inflation happens on first access, which is the setContentView call in onCreate.
     */
    val binding: ActivityAcceptRejectBinding by lazy {
        ActivityAcceptRejectBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<AcceptRejectViewModel>()


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setContentView(binding.root)

        binding.apply {
            tvFlagNotes.isSelected = true

            // The caller must put a CompletedJobData under "response"; a missing or different
            // extra makes this non-null cast throw and the screen fails to open.
            data = intent.getSerializableExtra("response") as CompletedJobData

            jobId = data.jobId

            tvPatientName.text = data.patientName ?: ""
            // An empty time shows the date alone; otherwise "date, time" is shown, with "-"
            // standing in for a null part.
            if (data.bookingTime.isEmpty()){
                tvJobDate.text = data.bookingDate ?: "-"
            }else{
                tvJobDate.text = "${data.bookingDate ?: "-"}, ${data.bookingTime ?: "-"}"
            }
            tvReferNo.text = data.jobId ?: ""
            tvPickUp.text = data.conveyFrom ?: ""
            tvDropoff.text = data.conveyTo ?: ""
            tvJobType.text = data.jobType ?: "-"

            tvSection.text = data.section ?: ""
            tvNHS.text = data.rioNo ?: ""
            tvComment.text = data.comments ?: ""
            tvFlagNotes.text = data.flagNotes ?: ""
            tvAPT.text = data.appointmentTime ?: ""
            tvPickTime.text = data.pickupTime ?: ""

            // An empty birth date shows "0 years old". Otherwise the string is parsed with
            // sdfDateInput and split into fields. Calendar.MONTH is zero-based, so getAge receives
            // 0 for January.
            if(data.jobDobdate !=""){
                val calendar = Calendar.getInstance()
                calendar.time = CommonParameters.sdfDateInput.parse(data.jobDobdate)
                val age = getAge(this@AcceptRejectActivity,calendar[Calendar.YEAR],calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
                tvDOB.text = "$age years old"
            }
            else{
                tvDOB.text = "0 years old"
            }


            // Each checklist is laid out as a two-column grid.
            recyclerEquipment.layoutManager = GridLayoutManager(this@AcceptRejectActivity, 2)
            recyclerImpairment.layoutManager = GridLayoutManager(this@AcceptRejectActivity, 2)
            recyclerMobility.layoutManager = GridLayoutManager(this@AcceptRejectActivity, 2)
            recyclerInfection.layoutManager = GridLayoutManager(this@AcceptRejectActivity, 2)

            // Containers are only ever switched to VISIBLE here and never hidden, so an empty list
            // keeps whatever visibility the layout gives it.
            if(data.jobChecksList.equipments.size > 0){
                clEquipmentList.visibility = View.VISIBLE
            }
            if(data.jobChecksList.impairment.size > 0){
                clImpairList.visibility = View.VISIBLE
            }
            // INVISIBLE rather than GONE keeps the call icon's space, so the surrounding layout
            // does not shift.
            if(data.mobile == "") {
                ivCall.visibility = View.INVISIBLE
            }
            else{
                ivCall.visibility = View.VISIBLE
            }
            // A non-empty ward replaces the plain address set above with "ward - address". For
            // example, ward "W2" and address "North Site" give "W2 - North Site".
            if(data.pickupWard == ""){
                clPickupWard.visibility = View.GONE
            }
            else{
                tvPickUp.text = "${data.pickupWard} - ${data.conveyFrom ?: ""}"
            }
            if(data.destinationWard == ""){
                clDropoffWard.visibility = View.GONE
            }
            else {
                tvDropoff.text = "${data.destinationWard} - ${data.conveyTo ?: ""}"
            }
            if(data.jobChecksList.mobility.size > 0) {
                clMobilityList.visibility = View.VISIBLE
            }
            if(data.jobChecksList.infections.size > 0) {
                clInfectionList.visibility = View.VISIBLE
            }
            // Each via row appears only when its address is neither null nor empty. Rows 1 to 4
            // are handled independently, so gaps such as 1 and 3 without 2 are possible.
            if(data.viaAddress1 != null && data.viaAddress1 != ""){
                clVia1.visibility = View.VISIBLE
                tvVia1.text = data.viaAddress1
            }
            else{
                clVia1.visibility = View.GONE
            }
            if(data.viaAddress2 != null && data.viaAddress2 != ""){
                clVia2.visibility = View.VISIBLE
                tvVia2.text = data.viaAddress2
            }
            else{
                clVia2.visibility = View.GONE
            }
            if(data.viaAddress3 != null && data.viaAddress3 != ""){
                clVia3.visibility = View.VISIBLE
                tvVia3.text = data.viaAddress3
            }
            else{
                clVia3.visibility = View.GONE
            }
            if(data.viaAddress4 != null && data.viaAddress4 != ""){
                clVia4.visibility = View.VISIBLE
                tvVia4.text = data.viaAddress4
            }
            else{
                clVia4.visibility = View.GONE
            }
            // Only an empty string hides the section row; a null section leaves it visible with
            // the blank text set earlier.
            if(data.section == ""){
                clSection.visibility = View.GONE
            }
            else{
                clSection.visibility = View.VISIBLE
            }
            // Matching is case-sensitive, and any other job type keeps the background from the
            // layout.
            when (data.jobType) {
                "SECURE" -> {
                    tvJobType.setBackgroundColor(ContextCompat.getColor(this@AcceptRejectActivity,R.color.orange))
                }
                "Bariatric" -> {
                    tvJobType.setBackgroundColor(ContextCompat.getColor(this@AcceptRejectActivity,R.color.batli))
                }
                "PTS" -> {
                    tvJobType.setBackgroundColor(ContextCompat.getColor(this@AcceptRejectActivity,R.color.green))
                }
                "Dependency" -> {
                    tvJobType.setBackgroundColor(ContextCompat.getColor(this@AcceptRejectActivity,R.color.blue))
                }
            }
            //equipment:
            val equipment = data.jobChecksList.equipments
            // Adapters are attached even to empty lists, so a list's container visibility alone
            // decides whether that list is seen.
            recyclerEquipment.adapter = SelectedListAdapter(this@AcceptRejectActivity,equipment)
            //impairment
            val impairment = data.jobChecksList.impairment
            recyclerImpairment.adapter = SelectedListAdapter(this@AcceptRejectActivity,impairment)
            //mobility
            val mobility = data.jobChecksList.mobility
            recyclerMobility.adapter = SelectedListAdapter(this@AcceptRejectActivity,mobility)
            //infection
            val infection = data.jobChecksList.infections
            recyclerInfection.adapter = SelectedListAdapter(this@AcceptRejectActivity,infection)

        }
    }

    /**
     * Registers this activity as the click listener for all four views, and onClick then
     * dispatches on the view id.
     */
    override fun setupObservers() {
        binding.run {
            btnAccept.setOnClickListener(this@AcceptRejectActivity)
            btnReject.setOnClickListener(this@AcceptRejectActivity)
            btnVDI.setOnClickListener(this@AcceptRejectActivity)
            ivBack.setOnClickListener(this@AcceptRejectActivity)
        }
    }


    override fun onClick(v: View?) {
        when(v?.id){
            // Goes through the override below, so the back icon also sets RESULT_OK.
            R.id.ivBack -> onBackPressed()
            R.id.btnVDI -> {
                startActivityWithFade(AldeNixVehicleNumberActivity::class.java)
            }
            R.id.btnAccept -> {
                // Each tap issues a new accept request and adds a new observer. The arguments are
                // the action name, office name, jobId, driver id and platform.
                viewModel.callAcceptJob("driver_job_accept",getPreference(
                    "OFFICE_NAME").toString(),jobId,getPreference(
                    "DRIVER_ID").toString(),"android").observe(this@AcceptRejectActivity,JobActionObserver(this@AcceptRejectActivity,"driver_job_accept"))
            }
            R.id.btnReject -> {
                // A new reason dialog is built on every tap from the shared view_notes layout,
                // then relabelled for a rejection reason.
                val dialog = Dialog(this@AcceptRejectActivity)
                dialog.setContentView(R.layout.view_notes)
                dialog.setCancelable(true)
                val window = dialog.window
                // Full width and wrapped height, centred on screen. The transparent window
                // background lets the layout's own background show.
                window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.CENTER)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val btnSave = dialog.findViewById<Button>(R.id.btnSave)
                val notes = dialog.findViewById<EditText>(R.id.etNotes)
                val lblHeading = dialog.findViewById<TextView>(R.id.textView9)
                lblHeading.text = "Reason"
                notes.hint = "Specify your reason..."
                btnSave.setOnClickListener {
                    // The reason is trimmed, so input of only whitespace is refused with a toast.
                    // The same trimmed text is what gets sent.
                    if (notes.text.toString().trim().isNotEmpty()) {
                        viewModel.callRejectJob("driver_job_reject",getPreference("OFFICE_NAME").toString(),jobId,getPreference("DRIVER_ID").toString(),notes.text.toString().trim(),"android").observe(this@AcceptRejectActivity,
                            JobActionObserver(this@AcceptRejectActivity,"driver_job_reject")
                        )
                        // Dismissed as soon as the request starts, so its outcome is left to
                        // JobActionObserver.
                        dialog.dismiss()
                    } else {
                        Toast.makeText(this@AcceptRejectActivity, "Please specify the reason..", Toast.LENGTH_SHORT).show()
                    }
                }
                dialog.show()
            }
        }
    }

    override fun onBackPressed() {
        // Back, whether the icon or the system key, always reports RESULT_OK, whether or not the
        // job was accepted or rejected.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
