/*
 * Shows one accepted booking, taken from the "response" extra, and lets the driver move it through
 * its dispatch statuses, navigate to its addresses, call the contact number, cancel the job or
 * open a feedback link. setupViews fills the screen from bookingData and calls updateDriverStatus,
 * which labels the status button for the current dispatch value and stores the next value in
 * jobStatus. Tapping that button calls completeJob, which posts jobStatus with the latest device
 * coordinates. If the post fails with "Internet issue", the status is queued in the local database
 * and applied on screen. syncPendingJobs then sends the oldest queued row whenever the screen
 * resumes online or connectivity changes. The pickup and drop-off coordinate strings are shared
 * with the geocode tasks through the public accessors at the end of the class, and the navigation
 * dialogs read them.
 */
package com.velvito.ambulance.dispatch.ui.activity.acceptedBooking

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.velvito.ambulance.dispatch.R
import app.booking.update.CompletedJobData
import app.booking.update.PendingJobEntity
import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectViewModel
import com.velvito.ambulance.dispatch.ui.activity.kpi.KpiActivity
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainActivity
import com.velvito.ambulance.dispatch.ui.activity.mainactivity.MainViewModel
import com.velvito.ambulance.dispatch.utils.Resource.Status
import com.velvito.ambulance.dispatch.utils.Resource
import com.google.android.gms.location.LocationListener
import app.base.BaseActivity
import app.dao.DatabaseProvider
import com.velvito.ambulance.dispatch.databinding.ActivityAcceptedBookingBinding
import app.utils.getPreference
import app.util.DateFormatHolder
import utils.CommonParameters
import app.util.AgeUtils
import app.utils.showMessage
import app.utils.showToast
import helpers.launchActivity
import network.ConnectivityListenerHolder
import geocoding.GeocodeBookingTask
import geocoding.GeocodeDropoffTask
import geocoding.CompleteJobObserver
import geocoding.CancelJobObserver
import geocoding.FeedbackObserver
import app.aldenix.LocationHelper
import adapter.SelectedListAdapter
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One onClick handles every view registered in setupObservers, matching on view id; setupViews and
 * setupObservers override hooks declared by BaseActivity.
 */
class AcceptedBookingActivity : BaseActivity(), View.OnClickListener {
    /*------------------------------------------Activity Variables-------------------------------------------------*/
    private var latitude = 0.0 // Current device latitude
    private var longitude = 0.0 // Current device longitude
    private var pickupLatitude = "" //pickup latitude
    private var pickupLongitude = "" //pickup longitude
    private var dropoffLatitude = "" //dropoff latitude
    private var dropoffLongitude = "" //dropoff longitude
    @JvmField var jobStatus = 0
    @JvmField var jobId = ""
    private var phoneNumber = ""
    /**
     * Assigned only in setupViews; updateDriverStatus reads bookingData.pin for status 6, so it
     * must not run before setupViews.
     */
    private lateinit var bookingData: CompletedJobData
    val acceptRejectViewModel: AcceptRejectViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()
    /**
     * The real pin is kept here while tvpin shows "****"; pinVisible records which of the two the
     * onClick toggle shows now.
     */
    private var pin = ""
    private var pinVisible = false

    //------------------------------------------Binding------------------------------------------------------------//
    val binding: ActivityAcceptedBookingBinding by lazy {
        ActivityAcceptedBookingBinding.inflate(layoutInflater)
    }

    /**
     * Several texts are built by string templates rather than resources, which this lint
     * suppression allows.
     */
    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        binding.tvFlagNotes.isSelected = true
        // The screen must be started with a CompletedJobData under "response"; a missing or
        // differently typed extra makes this cast throw before anything is shown.
        bookingData = intent.getSerializableExtra("response") as CompletedJobData

        jobId = bookingData.jobId
        phoneNumber = bookingData.mobile.orEmpty()

        binding.tvReferNo.text = bookingData.jobId.orEmpty()
        binding.tvPatientName.text = bookingData.patientName.orEmpty()
        // With no booking time only the date (or "-") is shown; otherwise date and time are
        // joined, so date D and time T read "D, T".
        if (bookingData.bookingTime.isEmpty()) {
            binding.tvJobDate.text = bookingData.bookingDate ?: "-"
        } else {
            binding.tvJobDate.text =
                "${bookingData.bookingDate ?: "-"}, ${bookingData.bookingTime ?: "-"}"
        }
        binding.tvPickUp.text = bookingData.conveyFrom.orEmpty()
        binding.tvPickUpWard.text = bookingData.pickupWard.orEmpty()
        binding.tvDropoffward.text = bookingData.destinationWard.orEmpty()
        binding.tvDropoff.text = bookingData.conveyTo.orEmpty()
        binding.tvSection.text = bookingData.section.orEmpty()
        binding.tvNHS.text = bookingData.rioNo.orEmpty()
        binding.tvComment.text = bookingData.comments.orEmpty()
        binding.tvJobType.text = bookingData.jobType.orEmpty()
        binding.tvFlagNotes.text = bookingData.flagNotes.orEmpty()


        binding.tvAPT.text = bookingData.appointmentTime.orEmpty()
        binding.tvPickTime.text = bookingData.pickupTime.orEmpty()
        // Assumes jobDobdate matches sdfDateInput. An empty value shows an age of 0 instead of being
        // parsed.
        if (bookingData.jobDobdate != "") {
            val calendar = Calendar.getInstance()
            calendar.time = CommonParameters.sdfDateInput.parse(bookingData.jobDobdate)
            // Calendar.MONTH is zero-based (January is 0) and is passed to getAge unchanged.
            binding.tvDOB.text =
                AgeUtils.getAge(
                    this,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                ) + " years old"
        } else {
            binding.tvDOB.text = "0 years old"
        }
        // At load the pin row appears only when dispatch is 6 or higher and a pin exists;
        // updateDriverStatus repeats the pin setup when it handles status 6.
        if (bookingData.dispatch >= 6 && bookingData.pin != "") {
            pin = bookingData.pin.orEmpty()
            binding.tvpin.text = "****"
            binding.tvpin.visibility = View.VISIBLE
            binding.lblpin.visibility = View.VISIBLE
        } else {
            binding.tvpin.visibility = View.GONE
            binding.lblpin.visibility = View.GONE
        }

        // An empty ward hides the ward row; otherwise the ward is put in front of the pickup text
        // set above, so ward W and address A read "W - A".
        if (bookingData.pickupWard == "") {
            binding.clPickupWard.visibility = View.GONE
        } else {
            binding.tvPickUp.text =
                "${bookingData.pickupWard} - ${bookingData.conveyFrom.orEmpty()}"
        }

        // Same rule for the drop-off. showNavigationDialog later searches Waze for this combined
        // text, so the ward prefix becomes part of that search.
        if (bookingData.destinationWard.equals("")) {
            binding.clDropoffWard.visibility = View.GONE
        } else {
            binding.tvDropoff.text =
                "${bookingData.destinationWard} - ${bookingData.conveyTo.orEmpty()}"
        }

        // Only dispatch 5 hides the KPI button; every other value shows it.
        if (bookingData.dispatch == 5) {
            binding.btnKPI.visibility = View.GONE

        } else {
            binding.btnKPI.visibility = View.VISIBLE
        }

        if (bookingData.comments.equals(""))
            binding.clComments.visibility = View.GONE
        else binding.clComments.visibility = View.VISIBLE

        // INVISIBLE rather than GONE keeps the call icon's space in the layout when there is no
        // number.
        if (phoneNumber.equals("")) binding.ivCall.visibility = View.INVISIBLE
        else binding.ivCall.visibility = View.VISIBLE

        if (bookingData.section.equals("")) binding.clSection.visibility = View.GONE
        else binding.clSection.visibility = View.VISIBLE

        // Each via row is shown only for a non-null, non-empty address; the text placed here is
        // what the matching imgVia tap later passes to showLocationDialog.
        if (bookingData.viaAddress1 != null && bookingData.viaAddress1 != "") {
            binding.clVia1.visibility = View.VISIBLE
            binding.tvVia1.text = bookingData.viaAddress1
        } else binding.clVia1.visibility = View.GONE
        if (bookingData.viaAddress2 != null && bookingData.viaAddress2 != "") {
            binding.clVia2.visibility = View.VISIBLE
            binding.tvVia2.text = bookingData.viaAddress2
        } else binding.clVia2.visibility = View.GONE
        if (bookingData.viaAddress3 != null && bookingData.viaAddress3 != "") {
            binding.clVia3.visibility = View.VISIBLE
            binding.tvVia3.text = bookingData.viaAddress3
        } else binding.clVia3.visibility = View.GONE
        if (bookingData.viaAddress4 != null && bookingData.viaAddress4 != "") {
            binding.clVia4.visibility = View.VISIBLE
            binding.tvVia4.text = bookingData.viaAddress4
        } else binding.clVia4.visibility = View.GONE

        // Each check list is laid out as a two-column grid.
        binding.recyclerEquipment.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerImpairment.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerMobility.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerInfection.layoutManager = GridLayoutManager(this, 2)

        // Lists are only switched to VISIBLE when they have items; they are never set GONE here,
        // so an empty list keeps whatever visibility the layout gives it.
        if (bookingData.jobChecksList.equipments.size > 0) binding.clEquipmentList.visibility =
            View.VISIBLE
        if (bookingData.jobChecksList.impairment.size > 0) binding.clImpairList.visibility =
            View.VISIBLE
        if (bookingData.jobChecksList.mobility.size > 0) binding.clMobilityList.visibility =
            View.VISIBLE
        if (bookingData.jobChecksList.infections.size > 0) binding.clInfectionList.visibility =
            View.VISIBLE
        // Matching is exact and case-sensitive; any other job type keeps the default background.
        when (bookingData.jobType) {
            "SECURE" ->
                binding.tvJobType.setBackgroundColor(ContextCompat.getColor(this, R.color.orange))

            "Bariatric" ->
                binding.tvJobType.setBackgroundColor(ContextCompat.getColor(this, R.color.batli))

            "PTS" ->
                binding.tvJobType.setBackgroundColor(ContextCompat.getColor(this, R.color.green))

            "Dependency" ->
                binding.tvJobType.setBackgroundColor(ContextCompat.getColor(this, R.color.blue))

        }

        // Adapters are attached even to empty lists.
        binding.recyclerEquipment.adapter =
            SelectedListAdapter(this, bookingData.jobChecksList.equipments)
        binding.recyclerImpairment.adapter =
            SelectedListAdapter(this, bookingData.jobChecksList.impairment)
        binding.recyclerMobility.adapter =
            SelectedListAdapter(this, bookingData.jobChecksList.mobility)
        binding.recyclerInfection.adapter =
            SelectedListAdapter(this, bookingData.jobChecksList.infections)

        // Sets the status button label and colour for the loaded dispatch value and primes
        // jobStatus with the next value.
        updateDriverStatus(bookingData.dispatch)
        // Runs GeocodeBookingTask on the main looper 2000 ms after setup; myLooper() must not be
        // null, so setupViews has to run on a thread with a looper. Before then the coordinate
        // strings keep their empty start values unless another task sets them, so early navigation
        // taps take the address search and "No Route Found" paths.
        Handler(Looper.myLooper()!!).postDelayed({
            runOnUiThread(GeocodeBookingTask(this))
        }, 2000)
    }

    /**
     * Starts location tracking and routes every clickable view to onClick.
     */
    override fun setupObservers() {
        val helper = LocationHelper(activity)
        // Each fix overwrites both fields, so only the latest position is kept; completeJob sends
        // whatever is stored when it runs.
        val locationUpdate =
            LocationListener { location -> // Update latitude and longitude variables
                latitude = location.latitude
                longitude = location.longitude
                Log.e(TAG, "initViewAction: " + location)
            }
        helper.startLocationUpdates(locationUpdate)
        /*--------------------------------------------Setting Click Listeners-----------------------------------------*/
        binding.ivBack.setOnClickListener(this)
        binding.btnKPI.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.btnDashboard.setOnClickListener(this)
        binding.ivCall.setOnClickListener(this)
        binding.clDriverStatus.setOnClickListener(this)
        binding.imageView8.setOnClickListener(this)
        binding.tvpin.setOnClickListener(this)
        binding.imageView12.setOnClickListener(this)
        binding.imgVia1.setOnClickListener(this)
        binding.imgVia2.setOnClickListener(this)
        binding.imgVia3.setOnClickListener(this)
        binding.imgVia4.setOnClickListener(this)

    }

    /*-----------------------------------showLocationDialog-----------------------------------------------------*/
    fun showLocationDialog(address: String) {
        runOnUiThread(GeocodeDropoffTask(this, address))
        val dialog = Dialog(this) // Initialize the dialog
        dialog.setContentView(R.layout.view_location_dialog) // Set the dialog layout
        dialog.setCancelable(true) // Allow dialog cancellation

        // Configure dialog window
        val window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT)) // Set transparent background for rounded corners

        // Initialize dialog UI elements
        val tvWaze = dialog.findViewById<TextView>(R.id.tvWaze)
        val tvGoogleMapDialog = dialog.findViewById<TextView>(R.id.tvGoogleMap)

        // Waze button click listener
        tvWaze.setOnClickListener {
            // Open Waze with the pickup coordinates, or search for the address
            if (pickupLatitude != "" && pickupLongitude != "") {
                try {
                    // ActivityNotFoundException means no app handles the waze scheme; the catch
                    // then opens the Waze store listing instead.
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_VIEW,
                            "waze://?ll=$pickupLatitude,$pickupLongitude&navigate=yes&z=10".toUri()
                        ), 8878
                    )
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent(
                            Intent.ACTION_VIEW,
                            ("https://play.google.com/store/apps/details?id=com.waze").toUri()
                        )
                    )
                    startActivity(intent)
                }
            } else {
                try {
                    // Uri.encode percent-escapes the address, so a space becomes %20 and the
                    // search text cannot break the query string.
                    startActivity(Intent(Intent.ACTION_VIEW, "waze://?q=${Uri.encode(address)}".toUri()))
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent(
                            Intent.ACTION_VIEW,
                            ("https://play.google.com/store/apps/details?id=com.waze").toUri()
                        )
                    )
                    startActivity(intent)
                }
            }
            dialog.dismiss()
        }

        // Google Maps button click listener
        tvGoogleMapDialog.setOnClickListener {
            // Open Google Maps with the route from the pickup location to the drop-off location
            try {
                val uri = String.format(
                    Locale.ENGLISH,
                    "http://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f",
                    pickupLatitude.toDouble(),
                    pickupLongitude.toDouble(),
                    dropoffLatitude.toDouble(),
                    dropoffLongitude.toDouble()
                )
                val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
                // Restricting the intent to the Google Maps package makes startActivity throw when
                // that app is absent; the broad catch turns this into the same toast.
                intent.setPackage("com.google.android.apps.maps")
                startActivity(intent)
            } catch (ex: Exception) {
                Log.e(TAG, "openGoogleMap:--> " + ex.message)
                showToast(
                    this,
                    this,
                    "No Route Found",
                    Toast.LENGTH_SHORT
                )
            }
            dialog.dismiss()
        }
        dialog.show() // Display the dialog
    }

    /*-----------------------------------showNavigationDialog---------------------------------------------------*/
    fun showNavigationDialog() {
        val dialog = Dialog(this) // Initialize the dialog
        dialog.setContentView(R.layout.view_location_dialog) // Set the dialog layout
        dialog.setCancelable(true) // Allow dialog cancellation

        // Configure dialog window
        val window = dialog.window!!
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT)) // Set transparent background for rounded corners

        // Initialize dialog UI elements
        val tvWaze = dialog.findViewById<TextView>(R.id.tvWaze)
        val tvGoogleMapDialog = dialog.findViewById<TextView>(R.id.tvGoogleMap)

        // Waze button click listener
        tvWaze.setOnClickListener {
            // Open Waze with the pickup coordinates, or search for the drop-off address
            if (pickupLatitude != "" && pickupLongitude != "") {
                try {
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_VIEW,
                            "waze://?ll=$pickupLatitude,$pickupLongitude&navigate=yes&z=10".toUri()
                        ), 8878
                    )
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent(
                            Intent.ACTION_VIEW,
                            ("https://play.google.com/store/apps/details?id=com.waze").toUri()
                        )
                    )
                    startActivity(intent)
                }
            } else {
                try {
                    // The text trimmed here may include the "ward - " prefix added in setupViews.
                    val uri = "waze://?q=" + Uri.encode(binding.tvDropoff.text.toString().trim())
                    startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()))
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent(
                            Intent.ACTION_VIEW,
                            ("https://play.google.com/store/apps/details?id=com.waze").toUri()
                        )
                    )
                    startActivity(intent)
                }
            }
            dialog.dismiss()
        }

        // Google Maps button click listener
        tvGoogleMapDialog.setOnClickListener {
            // Open Google Maps with the route from the pickup location to the drop-off location
            try {
                val uri = String.format(
                    Locale.ENGLISH,
                    "http://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f",
                    pickupLatitude.toDouble(),
                    pickupLongitude.toDouble(),
                    dropoffLatitude.toDouble(),
                    dropoffLongitude.toDouble()
                )
                val intent = Intent(Intent.ACTION_VIEW, uri.toUri())
                intent.setPackage("com.google.android.apps.maps")
                startActivity(intent)
            } catch (ex: Exception) {
                Log.e(TAG, "openGoogleMap:--> " + ex.message)
                showToast(
                    this,
                    this,
                    "No Route Found",
                    Toast.LENGTH_SHORT
                )
            }
            dialog.dismiss()
        }
        dialog.show() // Display the dialog
    }

    /*-------------------------------------Complete Job------------------------------------------------------------*/
    fun completeJob() {
        // Posts jobStatus, the next status rather than the shown one, together with the office
        // name preference and the current coordinates as strings. Each call attaches a new
        // observer tied to this activity's lifecycle.
        acceptRejectViewModel.updateJobStatus(
            "driver_job_complete",
            "${getPreference("OFFICE_NAME")}",
            jobId,
            "$jobStatus",
            "android",
            "$latitude",
            "$longitude"
        ).observe(this, object : StatusHandler() {
            override fun onChanged(resource: Resource<*>) {
                when (resource.status) {

                    // The success result is handed to BookingStatusRunnable on the UI thread
                    // together with this handler, whose activity field points back at this screen.
                    Status.SUCCESS -> {
                        runOnUiThread(BookingStatusRunnable(this, resource))
                    }

                    // Only the exact message "Internet issue" starts the offline path; any other
                    // error is logged and only closes the progress dialog.
                    Status.ERROR -> {
                        Log.e("TAG", "setupObserverER: " + resource.message)
                        progressDialog.dismiss()
                        if (resource.message == "Internet issue") {
                            // Store the status offline and apply it locally
                            val status = jobStatus
                            val jobId = jobId
                            val pendingDatabase =
                                DatabaseProvider.getInstance(this@AcceptedBookingActivity)?.database
                            // The queued row keeps the job id, the status as text and the current
                            // time formatted by sdfDateTime; syncPendingJobs later sends these
                            // same fields.
                            pendingDatabase?.jobDao()?.insertStopStatus(
                                PendingJobEntity(
                                    0,
                                    jobId,
                                    "$status",
                                    DateFormatHolder.sdfDateTime.format(Date()),
                                )
                            )
                            val database =
                                DatabaseProvider.getInstance(this@AcceptedBookingActivity)?.database
                            // The returned count shows whether a local row for this job was
                            // changed; zero means nothing was applied on the device and an error
                            // toast is shown instead.
                            val affectedRows =
                                database?.jobDao()?.updateDispatchStatus(
                                    status,
                                    jobId
                                )
                            // On success the screen advances as if the server had accepted it:
                            // queuing 8 shows the label for 8 and sets jobStatus to 9. Queuing 11
                            // also leaves the screen with RESULT_OK.
                            if (affectedRows!! > 0) {
                                updateDriverStatus(status)
                                if (status == 11) {
                                    onBackPressed()
                                }
                            } else {
                                showToast(
                                    this@AcceptedBookingActivity,
                                    this@AcceptedBookingActivity,
                                    "Something went wrong,Please try again later!",
                                    Toast.LENGTH_SHORT
                                )
                            }
                        }

                    }

                    // progressDialog comes from BaseActivity; the error branch dismisses it, and
                    // BookingStatusRunnable receives the success result.
                    Status.LOADING -> {
                        progressDialog.show()
                    }
                }
            }
        })
    }

    /*-------------------------------------syncPendingJobs---------------------------------------------------------*/
    fun syncPendingJobs() {
        val database = DatabaseProvider.getInstance(this)?.database
        val pendingJobs =
            database?.jobDao()?.getStopStatuses()
        // Nothing is sent when the queue is empty.
        if (pendingJobs?.size!! > 0) {
            val job = pendingJobs!![0] // Fetch the first job
            acceptRejectViewModel.changeDriverJobStatusOffline(
                "driver_job_complete",
                "${getPreference("OFFICE_NAME")}",
                job.job_id, job.dispatch_status, job.dispatch_datetime, "android"
            ).observe(this, CompleteJobObserver(this, job.stopId))
        }
    }

    /*--------------------------Button Click Listeners---------------------------------------------------------------*/
    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.ivBack -> onBackPressed()

            // Each tap flips between the mask and the stored pin.
            R.id.tvpin -> {
                if (pinVisible) {
                    pinVisible = false
                    binding.tvpin.text = "****"
                } else {
                    pinVisible = true
                    binding.tvpin.text = pin
                }
            }

            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is involved.
            R.id.ivCall -> {
                if (phoneNumber != "") {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = "tel:$phoneNumber".toUri()
                    startActivity(intent)
                }else{
                    showMessage(binding.clAcceptedBooking,"No phone number found")
                }
            }
            // Closes the right-hand drawer first if it is open, then opens MainActivity.
            R.id.btnDashboard -> {
                if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT)
                }
                launchActivity(MainActivity::class.java, true)
            }

            // The button's current text picks the action: while it reads the cancelled string a
            // reason dialog leads to cancelJob; once updateDriverStatus(9) has set it to the
            // feedback string, a tap requests the feedback link instead.
            R.id.btnCancel -> {
                if (binding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    binding.drawerLayout.closeDrawer(Gravity.RIGHT)
                }
                if (binding.btnCancel.text == resources.getString(R.string.cancelled)) {
                    val dialog = Dialog(this) // Initialize the dialog
                    dialog.setContentView(R.layout.view_notes) // Set the dialog layout
                    dialog.setCancelable(true) // Allow dialog cancellation

                    // Configure dialog window
                    val window = dialog.window!!
                    window.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    window.setGravity(Gravity.CENTER)
                    window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT)) // Set transparent background for rounded corners

                    // Initialize dialog UI elements
                    val btnSave = dialog.findViewById<Button>(R.id.btnSave)
                    val etNotes = dialog.findViewById<EditText>(R.id.etNotes)
                    // The shared notes layout is relabelled here so it asks for a cancel reason.
                    dialog.findViewById<TextView>(R.id.textView9).text = "Reason"
                    etNotes.hint = "Specify the reason..."
                    // Save button click listener
                    btnSave.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            val reason = etNotes.text.toString()
                            // A blank or whitespace-only reason is refused with a toast and the
                            // dialog stays open; an accepted reason is sent trimmed and the dialog
                            // closes.
                            if (reason.trim().isNotEmpty()) {
                                acceptRejectViewModel.cancelJob(
                                    "driver_job_cancel",
                                    "${this@AcceptedBookingActivity.getPreference("OFFICE_NAME")}",
                                    jobId,
                                    "${this@AcceptedBookingActivity.getPreference("DRIVER_ID")}",
                                    etNotes.text.toString().trim(),
                                    "android"
                                )
                                    .observe(
                                        this@AcceptedBookingActivity,
                                        CancelJobObserver(this@AcceptedBookingActivity)
                                    )
                                dialog.dismiss()
                            } else {
                                Toast.makeText(
                                    this@AcceptedBookingActivity, "Specify the reason...", Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    })
                    dialog.show() // Display the dialog
                } else {
                    mainViewModel.getFeedbackLink(
                        "feedback_link", "${getPreference("OFFICE_NAME")}", jobId
                    ).observe(
                        this@AcceptedBookingActivity,
                        FeedbackObserver(this@AcceptedBookingActivity)
                    )
                }
            }

            // A jobStatus of 11 means the next update completes the job, so the driver must
            // confirm first; any other value is sent at once. updateDriverStatus(11) does not
            // change jobStatus, so later taps ask again and resend 11.
            R.id.clDriverStatus -> {
                if (jobStatus == 11){
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage("Are you sure, you wish to complete this Job ? ")
                    builder.setPositiveButton("Yes") { dialog, _ ->
                        completeJob()
                        dialog?.dismiss()
                    }
                    builder.setNegativeButton("No") { dialog, _ ->
                        dialog?.dismiss()
                    }
                    builder.show()
                }else{
                    completeJob()
                }
            }

            // The KPI screen gets this job's id under the "jobId" key.
            R.id.btnKPI -> {
                launchActivity(
                    KpiActivity::class.java, extras = {
                        putString("jobId", jobId)
                    })
            }

            // Both icons open the same navigation dialog between pickup and drop-off.
            R.id.imageView8, R.id.imageView12 -> {
                showNavigationDialog()
            }

            // Each via icon passes the trimmed text of its own row, as filled in setupViews.
            R.id.imgVia1 -> {
                showLocationDialog(binding.tvVia1.text.toString().trim())
            }

            R.id.imgVia2 -> {
                showLocationDialog(binding.tvVia2.text.toString().trim())
            }

            R.id.imgVia3 -> {
                showLocationDialog(binding.tvVia3.text.toString().trim())
            }

            R.id.imgVia4 -> {
                showLocationDialog(binding.tvVia4.text.toString().trim())
            }
        }
    }

    /**
     * Maps the current dispatch value to a label and colour and stores the next value in
     * jobStatus: 5 to 6, 6 to 7, and so on up to 10 to 11. Status 6 also sets up the pin row and 9
     * switches the cancel button to feedback. 11 only sets the label, and any other value changes
     * nothing.
     */
    fun updateDriverStatus(status: Int) {
        when (status) {
            5 -> {
                binding.tvDriverStatus.text = getString(R.string.onrounte)
                binding.clDriverStatus.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.orange)
                jobStatus = 6
            }

            6 -> {
                binding.tvDriverStatus.text = getString(R.string.arrived_schene)
                binding.clDriverStatus.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.skyblue)
                jobStatus = 7
                if (bookingData.pin.equals("")) {
                    binding.tvpin.visibility = View.GONE
                    binding.lblpin.visibility = View.GONE
                } else {
                    pin = bookingData.pin.orEmpty()
                    binding.tvpin.text = "****"
                    binding.tvpin.visibility = View.VISIBLE
                    binding.lblpin.visibility = View.VISIBLE
                }
            }

            7 -> {
                binding.tvDriverStatus.text = getString(R.string.departscene)
                binding.clDriverStatus.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.purple_200)
                jobStatus = 8
            }

            8 -> {
                binding.tvDriverStatus.text = getString(R.string.arrived)
                jobStatus = 9
                binding.clDriverStatus.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.navyblue)
            }

            9 -> {
                binding.tvDriverStatus.text = getString(R.string.clear_location)
                jobStatus = 10
                binding.clDriverStatus.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.orange)
                binding.btnCancel.text = resources.getString(R.string.feedback)
            }

            10 -> {
                binding.tvDriverStatus.text = getString(R.string.complete)
                jobStatus = 11
                binding.clDriverStatus.backgroundTintList =
                    ContextCompat.getColorStateList(this, R.color.purple_200)
            }

            11 -> {
                binding.tvDriverStatus.text = getString(R.string.complete)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy binding is inflated here on first use, so the views exist for the drawer setup
        // below and for later hooks.
        setContentView(binding.root)
        val toggle: ActionBarDrawerToggle =
            object : ActionBarDrawerToggle(this, binding.drawerLayout, R.string.open, R.string.close) {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    super.onDrawerSlide(drawerView, slideOffset)
                    val moveFactor = drawerView.width * slideOffset
                }
            }
        binding.drawerLayout.addDrawerListener(toggle)
        // The menu icon opens the drawer from the right, matching the Gravity.RIGHT checks in
        // onClick.
        binding.ivMenu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                binding.drawerLayout.openDrawer(Gravity.RIGHT)

            }
        })
    }

    /**
     * Registers this screen and a fresh listener in the shared holder, replacing whatever was
     * there. The listener syncs on every change whatever the isConnected value, and a sync is also
     * tried at once if the active network is connected or connecting.
     */
    override fun onResume() {
        super.onResume()
        val connectivityListener = object : ConnectivityListenerHolder.ConnectivityListener {
            override fun onConnectionChanged(isConnected: Boolean) {
                syncPendingJobs()
            }
        }
        ConnectivityListenerHolder.activity = this@AcceptedBookingActivity
        ConnectivityListenerHolder.listener = connectivityListener

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetworkInfo
        if (network != null) {
            if (network.isConnectedOrConnecting) {
                syncPendingJobs()
            }
        }
    }

    override fun onDestroy() {
        // A screen that is gone is no longer told of connectivity changes, nor kept by the holder.
        if (ConnectivityListenerHolder.activity === this) {
            ConnectivityListenerHolder.listener = null
            ConnectivityListenerHolder.activity = null
        }
        super.onDestroy()
    }

    /**
     * Every exit through this method, including the back icon and the status-11 offline path,
     * reports RESULT_OK to the caller.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** The status-update observer; [activity] is this screen, for BookingStatusRunnable. */
    abstract inner class StatusHandler : Observer<Resource<*>> {
        @JvmField
        val activity: AcceptedBookingActivity = this@AcceptedBookingActivity
    }

    // The screen's binding and pickup/drop-off coordinates as the geocode tasks read and fill them.
    val mB: ActivityAcceptedBookingBinding get() = binding
    var pickUpLatitude: String
        get() = pickupLatitude
        set(value) { pickupLatitude = value }
    var pickUpLongitude: String
        get() = pickupLongitude
        set(value) { pickupLongitude = value }
    var dropOffLatitude: String
        get() = dropoffLatitude
        set(value) { dropoffLatitude = value }
    var dropOffLongitude: String
        get() = dropoffLongitude
        set(value) { dropoffLongitude = value }

    companion object {
        const val DEFAULT_ARG = 0
        /**
         * Log tag used by the location and map logging above.
         */
        private const val TAG = "AcceptedBookingActivity"
    }
}
