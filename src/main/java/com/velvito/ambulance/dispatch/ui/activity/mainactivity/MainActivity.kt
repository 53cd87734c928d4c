/*
 * Runs the driver's dashboard: it shows a live clock, the counts of new and accepted jobs and the
 * driver's work or break state, and sends every tile tap either to another screen or to a request
 * made through MainViewModel. Most requests return LiveData of a Resource whose LOADING state
 * shows the progress dialog and whose SUCCESS or ERROR state dismisses it, then updates views or
 * stored preferences. The office name, and for several calls the driver id, are read from
 * PreferenceUtils. Lifecycle callbacks work in pairs: onStart and onStop bind and unbind
 * LocationUpdatesService, onResume and onPause register and unregister the location receiver, and
 * onCreate and onDestroy start and cancel the clock. While resumed, an existing connection or any
 * connectivity change sends the first pending job status from the local database, which is deleted
 * once the server returns SUCCESS.
 */
package com.velvito.ambulance.dispatch.ui.activity.mainactivity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvito.ambulance.dispatch.R
import com.velvito.ambulance.dispatch.ui.activity.Scanner.ScanBarcodeActivity
import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectViewModel
import com.velvito.ambulance.dispatch.ui.activity.addNewBooking.AddNewBookingActivity
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalandarActivity
import com.velvito.ambulance.dispatch.ui.activity.completedJob.CompletedJobActivity
import com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord.FenveRiaReportActivity
import com.velvito.ambulance.dispatch.ui.activity.velveLix.VelveLixActivity
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageOfficeActivity
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixVehicleNumberActivity
import com.velvito.ambulance.dispatch.ui.service.LocationUpdatesService
import com.velvito.ambulance.dispatch.utils.Resource
import com.velvito.ambulance.dispatch.utils.Resource.Status
import app.base.BaseActivity
import com.velvito.ambulance.dispatch.databinding.ActivityMainBinding
import helpers.PreferenceUtils
import app.booking.update.ChangeStatusModel
import app.booking.update.JobCountModel
import app.booking.update.PendingJobEntity
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import helpers.TimeFormats
import network.ConnectivityListenerHolder
import helpers.hasPermission
import helpers.launchActivity
import app.utils.showToast
import helpers.requestPermission
import app.utils.showMessage
import app.dao.DatabaseProvider
import com.velvito.ambulance.dispatch.ui.activity.login.LoginActivity

/**
 * Serves as the click listener for every dashboard view; setupObservers attaches it and onClick
 * dispatches by view id. The clock, the service binding and the location receiver are created here
 * and released in the lifecycle callbacks that mirror where they were set up.
 */
class MainActivity (

):BaseActivity(),View.OnClickListener
{

    // Its getter is named apart from getMainViewModel() below, which is the public accessor.
    @get:JvmName("mainViewModelDelegate")
    private val mainViewModel by viewModels<MainViewModel>()

    // Used only by completeFirstJob, to send job status rows stored in the local database.
    private val acceptRejectViewModel by viewModels<AcceptRejectViewModel>()

    // Inflated on the first getBinding() call, the setContentView call in onCreate, so every later
    // call returns the same views that are on screen.
    private val bindingDelegate = lazy { ActivityMainBinding.inflate(layoutInflater) }

    // True from onServiceConnected until onServiceDisconnected or onStop resets it.
    private var isServiceBound = false

    /** The clock's timer, cancelled when the screen is destroyed. */
    private val clock = Timer()

    // The same instance goes to bindService in onStart and to unbindService in onStop, because
    // Android identifies the binding by this connection object.
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast holds only if LocationUpdatesService hands back its LocalBinder; any other
            // binder would throw ClassCastException here.
            val binder = service as LocationUpdatesService.LocalBinder
            locationService = binder.getService(this@MainActivity)
            // Updates are requested as soon as the connection exists, so each onStart that binds
            // the service again asks for them again.
            locationService?.requestLocationUpdates()
            isServiceBound = true
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Android calls this when the service's process is lost, not on unbindService, which
            // is why onStop resets the flag itself.
            locationService = null
            isServiceBound = false
        }
    }

    /**
     * The [LocationUpdatesService] currently bound to the activity.
     */
    var locationService: LocationUpdatesService? = null

    /**
     * A receiver for broadcasts sent by [LocationUpdatesService].
     */
    var locationReceiver: LocationBroadcastReceiver? = null

    // Null until setupActivityResultContract runs at the end of onCreate; onClick launches through
    // a safe call, so a null launcher makes the tap do nothing.
    var activityResultLauncher: ActivityResultLauncher<Intent>? = null

    fun getBinding(): ActivityMainBinding {
        return bindingDelegate.value
    }

    fun getMainViewModel(): MainViewModel {
        return mainViewModel
    }

    // Order matters: the receiver must exist before onResume registers it with !!, and the
    // job-count request starts before setDefaultJobCount runs. LiveData delivers nothing until the
    // activity is started, so the zero counts show first and SUCCESS replaces them later.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)
        locationReceiver = LocationBroadcastReceiver()

        // TimerTask runs on the timer's own thread, and views may only be changed on the main
        // thread, hence runOnUiThread. The clock text refreshes every 1000 ms from start until
        // onDestroy cancels the timer.
        clock.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    getBinding().tvCurrentTime.text = TimeFormats.timeFormat.format(Date())
                }
            }
        }, 0, 1000) // Run right away, and then every 1 second

        // Job Count  HIT
        setupJobCountObserver()
        // GET GOOGLE_KEY
        setupPlacesKeyObserver()
        // Set Driver Status Check or Uncheck && set button text On_work/On_Break
        if (PreferenceUtils.getBoolean(this@MainActivity, "DRIVER_STATUS", false))
        {
            // DRIVER_STATUS true means the driver is at work; it defaults to false, so with
            // nothing stored the break label and icon are shown.
            getBinding().lblMessage2.text = resources.getString(R.string.on_work)
            getBinding().imageView2.setImageResource(R.drawable.ic_get_to_work)
        }
        else
        {
            getBinding().lblMessage2.text = resources.getString(R.string.on_break)
            getBinding().imageView2.setImageResource(R.drawable.ic_onbreak)
        }

        // Default Assign New Count  Accepted Count
        setDefaultJobCount()
        // registerForActivityResult must be called before the activity reaches STARTED, hence here
        // in onCreate rather than on click.
        setupActivityResultContract()
    }

    /**
     * Reload the job counts when a launched screen returns RESULT_OK
     */
    private fun setupActivityResultContract() {
        // AddNewBookingActivity and VelveLixActivity both open through this launcher, so either
        // one finishing with RESULT_OK starts a new job-count request; any other result code
        // leaves the counts as they are.
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    //Job Count  HIT
                    setupJobCountObserver()
                }
            }
    }

    /*
    default assign  new and accepted count
     */
    private fun setDefaultJobCount() {
        // The count goes in as the text 0 to the newjob and accepted format strings, the same
        // slots that setupJobCountObserver later fills with server values.
        getBinding()
            .tvNewJob.text = getString(R.string.newjob, "0")
        getBinding()
            .tvAcceptedJob.text = getString(R.string.accepted, "0")
    }

    // Public because the result launcher also calls it; each call starts a new getJobCounts
    // request and attaches another observer bound to this activity's lifecycle.
    @SuppressLint("StringFormatMatches")
    fun setupJobCountObserver() {
        getMainViewModel().getJobCounts(
            "driver_job_counts",
            PreferenceUtils.getString(
                this,
                "OFFICE_NAME"
            ).toString(),
            PreferenceUtils.getString(
                this,
                "DRIVER_ID"
            )
                .toString()
        ).observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    Log.e("TAG", "setupObserverER: Success")
                    progressDialog.dismiss()
                    // Counts are shown only when data is present and its status is 1; both labels
                    // read the first entry of data, inProgressJob for the new-job label and
                    // acceptedJob for the accepted label.
                    if (resource.data != null && (resource.data as JobCountModel).status == 1)
                    {
                        getBinding().tvNewJob.text =
                            getString(
                                R.string.newjob,
                                (resource.data as JobCountModel).data[0].inProgressJob
                            )
                        getBinding().tvAcceptedJob.text =
                            getString(
                                R.string.accepted,
                                (resource.data as JobCountModel).data[0].acceptedJob
                            )
                    }
                    else
                    {
                        // Any other SUCCESS payload leaves the current counts in place and passes
                        // the payload's message to showMessage, with clMain as the view.
                        showMessage(
                            getBinding().clMain,
                            (resource.data as JobCountModel?)?.message.toString()
                        )
                    }
                }
                Status.ERROR -> {
                    Log.e("TAG", "setupObserverER: " + resource.message)
                    // On failure both labels fall back to zero rather than keeping counts from an
                    // earlier response.
                    setDefaultJobCount()
                    progressDialog.dismiss()
                }
                Status.LOADING -> {
                    Log.e("TAG", "setupObserverER: Loading")
                    progressDialog.show()
                }
            }
        }
    }

    private fun setupPlacesKeyObserver() {
        getMainViewModel().getGoogleKey(
            "get_google_key", PreferenceUtils.getString(
                this@MainActivity,
                "OFFICE_NAME"
            ).toString()
        ).observe(this) { resource ->
            when (resource.status) {
                // The key is kept under "google_key", where the pickup address screen reads it.
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // The link is written on every SUCCESS, so the latest response wins; when the
                    // payload has no link, the safe calls pass null.
                    PreferenceUtils.saveString(this@MainActivity, "google_key", resource.data?.data?.link)
                }
                Status.ERROR -> progressDialog.dismiss()
                Status.LOADING -> progressDialog.show()
            }
        }
    }

    override fun setupObservers() {
        // Each view here has a matching branch in onClick; a new dashboard view needs both a
        // listener here and a branch there, or taps on it are ignored.
        getBinding().clAddBooking.setOnClickListener(this)
        getBinding().clCompleteBooking.setOnClickListener(this)
        getBinding().clDeepClean.setOnClickListener(this)
        getBinding().clMessage.setOnClickListener(this)
        getBinding().clVelveLix.setOnClickListener(this)
        getBinding().clOnBreak.setOnClickListener(this)
        getBinding().clReportPanic.setOnClickListener(this)
        getBinding().clCalender.setOnClickListener(this)
        getBinding().clFenveRiaReporting.setOnClickListener(this)
        getBinding().clFeedback.setOnClickListener(this)
        getBinding().tvNewJob.setOnClickListener(this)
        getBinding().tvAcceptedJob.setOnClickListener(this)
        getBinding().ivLogout.setOnClickListener(this)
        getBinding().clVDIINFO.setOnClickListener(this)
    }

    /**
     * Handles clicks on the dashboard items.
     */
    override fun onClick(view: View?)
    {
        // A null view, or an id with no branch, matches nothing in the when, so the tap does
        // nothing.
        when (view?.id)
        {
            // The three job lists share CompletedJobActivity and differ only in the from extra:
            // new, accept or complete.
            R.id.tvNewJob -> launchActivity(CompletedJobActivity::class.java) { putString("from", "new") }
            R.id.tvAcceptedJob -> launchActivity(
                CompletedJobActivity::class.java
            ) { putString("from", "accept") }
            // Unlike the other tiles, this one and clVelveLix go through activityResultLauncher,
            // so a RESULT_OK return refreshes the job counts.
            R.id.clAddBooking -> activityResultLauncher?.launch(Intent(this@MainActivity, AddNewBookingActivity::class.java))
            R.id.clCompleteBooking -> launchActivity(
                CompletedJobActivity::class.java
            ) { putString("from", "complete") }
            R.id.clDeepClean -> deepCleanClick(view)
            R.id.clMessage -> launchActivity(MessageOfficeActivity::class.java)
            R.id.clVelveLix -> activityResultLauncher?.launch(Intent(this@MainActivity, VelveLixActivity::class.java))
            R.id.ivLogout -> logOutClick(view)
            // The requested status is the opposite of the stored one: DRIVER_STATUS false sends
            // Engaged, true sends Vacant. The stored flag changes only after the server confirms,
            // in updateDriverStatus.
            R.id.clOnBreak -> updateDriverStatus(
                if (!PreferenceUtils.getBoolean(
                        this@MainActivity,
                        "DRIVER_STATUS",
                        false
                    )
                )
                    "Engaged"
                else
                    "Vacant"
            )
            R.id.clReportPanic -> sendPanic()
            R.id.clCalender -> launchActivity(CalandarActivity::class.java)
            R.id.clFenveRiaReporting -> launchActivity(FenveRiaReportActivity::class.java)
            R.id.clFeedback -> sendFeedBackLink()
            R.id.clVDIINFO -> launchActivity(AldeNixVehicleNumberActivity::class.java)
        }
    }

    /*logout click*/
    fun logOutClick(view: View) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(activity)
        alertDialog.setMessage("Do you want to log out from this application ?")
        alertDialog.setPositiveButton(
            "Yes"
        ) { dialogInterface, _ ->
            getMainViewModel().driverLogout(
                "driver_logout",
                PreferenceUtils.getString(
                    this@MainActivity,
                    "OFFICE_NAME"
                ).toString(),
                PreferenceUtils.getString(
                    this@MainActivity,
                    "DRIVER_ID"
                )
                    .toString(),
                "android"
            ).observe(this@MainActivity) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        progressDialog.dismiss()
                        // The session ends: the driver is no longer logged in here and the login
                        // screen replaces this one.
                        PreferenceUtils.saveBoolean(this@MainActivity, "IS_LOGGEDIN", false)
                        launchActivity(LoginActivity::class.java, true)
                    }
                    Status.ERROR -> progressDialog.dismiss()
                    Status.LOADING -> progressDialog.show()
                }
            }
            // The dialog closes as soon as the request starts; the observer stays bound to the
            // activity, so the result is still handled after the dialog has gone.
            dialogInterface?.dismiss()
        }
        alertDialog.setNegativeButton("No") { dialogInterface, _ -> dialogInterface.dismiss() }
        alertDialog.show()
    }

    /**
     * check all required permission is ok ? then open barcode scanner otherwise show alert for require permission
     */
    fun deepCleanClick(view: View) {
        // With camera permission already granted, the scanner opens at once; otherwise
        // requestPermission receives the same launch as its callback.
        if (hasPermission(
                this,
                listOf(Manifest.permission.CAMERA)
            )
        ) startActivity(
            Intent(this, ScanBarcodeActivity::class.java)
        ) else requestPermission(
            this, listOf(Manifest.permission.CAMERA)
        ) { startActivity(Intent(this, ScanBarcodeActivity::class.java)) }
    }

    /**
     * update status Engage(work) Vacant(break)
     */
    fun updateDriverStatus(statusType: String) {
        // The success branch flips whatever DRIVER_STATUS holds at that moment, not statusType
        // itself; onClick derived statusType from the same flag, so the two agree. For example,
        // false sends Engaged and, on status 1, shows on_work and stores true.
        getMainViewModel().changeDriverStatus(
            "driver_status_change",
            PreferenceUtils.getString(
                this@MainActivity,
                "OFFICE_NAME"
            ).toString(),
            PreferenceUtils.getString(
                this@MainActivity,
                "DRIVER_ID"
            ).toString(),
            statusType,
            "android"
        ).observe(this, object : Observer<Resource<Any?>?> {
            override fun onChanged(value: Resource<Any?>?) {
                when (value!!.status) {
                    Status.SUCCESS -> {
                        progressDialog.dismiss()
                        // Status 1 is the only success case: the toast shows the first item's msg,
                        // and the label, the icon and the stored flag all flip together.
                        if ((value.data as ChangeStatusModel?)?.status == 1)
                        {
                            showToast(
                                this@MainActivity,
                                this@MainActivity,
                                (value.data as ChangeStatusModel?)?.items?.get(0)?.msg.toString(), 1
                            )
                            if (!PreferenceUtils.getBoolean(
                                    this@MainActivity,
                                    "DRIVER_STATUS",
                                    false
                                )
                            )
                            {
                                getBinding().lblMessage2.text =
                                    resources.getString(R.string.on_work)
                                getBinding().imageView2.setImageResource(R.drawable.ic_get_to_work)
                                PreferenceUtils.saveBoolean(
                                    this@MainActivity,
                                    "DRIVER_STATUS",
                                    true
                                )
                            }
                            else
                            {
                                getBinding().lblMessage2.text =
                                    resources.getString(R.string.on_break)
                                getBinding().imageView2.setImageResource(R.drawable.ic_onbreak)
                                PreferenceUtils.saveBoolean(
                                    this@MainActivity,
                                    "DRIVER_STATUS",
                                    false
                                )
                            }
                        }
                        else
                        {
                            // Any other status leaves the label, the icon and DRIVER_STATUS
                            // unchanged and only shows the first item's msg.
                            showToast(
                                this@MainActivity,
                                this@MainActivity,
                                (value.data as ChangeStatusModel?)?.items?.get(0)?.msg.toString(), 0
                            )
                        }
                    }
                    Status.ERROR -> {
                        // A failed request also leaves the driver status untouched; only a log
                        // entry and the dismissed dialog follow.
                        Log.e("TAG", "setupObserverER: " + value.message)
                        progressDialog.dismiss()
                    }
                    Status.LOADING -> {
                        progressDialog.show()
                    }
                }
            }
        })
    }

    /*process for send panic*/
    private fun sendPanic()
    {
        //send panic alert to the operator
        getMainViewModel().callPanicAlert(
            "msg_transaction_to_operator", PreferenceUtils.getString(
                this@MainActivity,
                "OFFICE_NAME"
            ).toString(),
            PreferenceUtils.getString(this@MainActivity, "DRIVER_ID")
                .toString(),
            "${
                PreferenceUtils.getString(
                    this@MainActivity,
                    "USERNAME"
                )
            } : PANIC ALERT"
        ).observe(this) { resource ->
            when (resource.status) {
                // The message sent is the stored USERNAME followed by a fixed suffix, so a
                // username of unit7 gives unit7 : PANIC ALERT; neither outcome is reported beyond
                // closing the progress dialog.
                Status.SUCCESS, Status.ERROR -> progressDialog.dismiss()
                Status.LOADING -> progressDialog.show()
            }
        }
    }

    /*request feedback link*/
    private fun sendFeedBackLink()
    {
        // Only the office name is filled in from preferences; the response's content is not read,
        // and both outcomes just close the progress dialog.
        getMainViewModel().getFeedbackLink(
            "feedback_link", PreferenceUtils.getString(
                this@MainActivity,
                "OFFICE_NAME"
            ).toString(), ""
        ).observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS, Status.ERROR -> progressDialog.dismiss()
                Status.LOADING -> progressDialog.show()
            }
        }
    }

    override fun onPause() {
        // Pairs with the registration in onResume, so the receiver gets location broadcasts only
        // while the screen is resumed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver!!)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The filter's action must equal the action that the service's broadcasts carry, or
        // onReceive never runs.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            locationReceiver!!,
            IntentFilter("com.google.android.gms.location.sample.locationupdatesforegroundservice.broadcast")
        )

        // The listener ignores isConnected: every change, a lost connection included, calls
        // completeFirstJob.
        val connectivityListener = object : ConnectivityListenerHolder.ConnectivityListener {
            override fun onConnectionChanged(isConnected: Boolean) {
                completeFirstJob()
            }

        }
        // Both holder fields are overwritten on each resume, so the holder points at the instance
        // that resumed last.
        ConnectivityListenerHolder.activity = this
        ConnectivityListenerHolder.listener = connectivityListener
        val connectivityManager = (this@MainActivity).getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // Covers a network that was already up before the listener was set, which gives one upload
        // attempt per resume.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting)
            completeFirstJob()
    }

    override fun onStart() {
        super.onStart()
        // BIND_AUTO_CREATE creates the service if it is not running; the connection callbacks then
        // set locationService and isServiceBound.
        bindService(
            Intent(this, LocationUpdatesService::class.java), serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onStop() {
        // The flag is set only in onServiceConnected, so this unbinds only once a connection has
        // been made. unbindService on a connection that is not bound throws
        // IllegalArgumentException. onStart binds the service again.
        if (isServiceBound) {
            // Unbind from the service.
            unbindService(serviceConnection)
            isServiceBound = false
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Cancelling ends the timer's thread and drops the clock task, so no further runOnUiThread
        // updates are queued for this activity.
        clock.cancel()
        super.onDestroy()
    }

    /**
     * Sends the first job stored in the local database as completed.
     */
    fun completeFirstJob() {
        // Each call sends one row only: with rows 5 and 6 pending, row 5 is sent and deleted on
        // SUCCESS, and row 6 waits for the next connectivity change or resume.
        val result: List<PendingJobEntity>? =
            DatabaseProvider.getInstance(this)?.database?.jobDao()?.getStopStatuses()
        if (result!!.size > 0) {
            // The row's own id is kept for deleting the local row, while result[0].jobId is the
            // value sent to the server.
            val jobId = result[0].id
            acceptRejectViewModel.changeDriverJobStatusOffline(
                "driver_job_complete", PreferenceUtils.getString(
                    this,
                    "OFFICE_NAME"
                ).toString(), result[0].jobId, result[0].dispatchStatus, result[0].dispatchDatetime, "android"
            ).observe(this) { resource ->
                if (resource.status == Status.SUCCESS) {
                    // The row is removed only on SUCCESS; after an error it stays, so a later call
                    // sends it again.
                    DatabaseProvider.getInstance(this)?.database?.jobDao()?.deleteStopStatus(jobId)
                }
            }
        }
    }

    /**
     * A broadcast receiver for the [Location] objects that the [LocationUpdatesService]
     * sends out via broadcast.
     */
    class LocationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>(
                "com.google.android.gms.location.sample.locationupdatesforegroundservice.location"
            )
        }
    }

    companion object
    {
        const val REQUEST_NONE = 0
    }


}
