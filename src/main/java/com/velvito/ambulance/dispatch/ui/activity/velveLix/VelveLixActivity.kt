/*
 * Shows a driver's jobs in two tabs, New and Accepted, fetched from the server through
 * CompletedJobViewModel and copied row by row into the local job table, so that an "Internet
 * issue" error can fall back to the stored rows through JobListObserver. It also sends queued
 * offline job status updates through AcceptRejectViewModel. A send is triggered when the screen
 * resumes with a network up, when ConnectivityListenerHolder calls back, and through refreshJobs.
 * Tab highlighting is set by hand wherever the tab changes: in onClick, in the activity-result
 * callback and in the automatic switch inside loadJobs.
 */
package com.velvito.ambulance.dispatch.ui.activity.velveLix

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import app.booking.update.CompleteJobDB
import app.booking.update.CompletedJobData
import app.dao.DatabaseProvider
import app.velvelix.BookingResponseLambda
import app.velvelix.CompleteJobObserver
import app.velvelix.DialPhoneLambda
import app.velvelix.JobListObserver
import com.velvito.ambulance.dispatch.databinding.ActivityInProgressBookingBinding
import adapter.JobsAdapter
import logging.AppLogger
import com.velvito.ambulance.dispatch.R
import com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob.AcceptRejectViewModel
import com.velvito.ambulance.dispatch.ui.activity.completedJob.CompletedJobViewModel
import com.velvito.ambulance.dispatch.utils.Resource.Status
import network.ConnectivityListenerHolder
import network.ConnectivityListenerHolder.ConnectivityListener
import app.utils.getStringPref

class VelveLixActivity : BaseActivity(), View.OnClickListener {

    /**
     * Lazy, so the first access inflates the layout, whether that access comes from onCreate or
     * from a BaseActivity setup hook. Every later access returns the same views that
     * setContentView attached.
     */
    val binding by lazy { ActivityInProgressBookingBinding.inflate(layoutInflater) }
    /**
     * viewModels() scopes both models to this activity, so they survive configuration changes and
     * are shared by every loadJobs and syncPendingJob call.
     */
    private val completedJobViewModel:CompletedJobViewModel by viewModels()
    private val acceptRejectViewModel:AcceptRejectViewModel by viewModels()

    /**
     * Starts on the New tab. loadJobs may move to Accepted by itself when New is empty.
     */
    override fun setupViews() {
        loadJobs("New")
    }

    /**
     * This activity is the click handler for both tabs and the back button. onClick routes each
     * click by view id.
     */
    override fun setupObservers() {
        binding.tvNewJob.setOnClickListener(this)
        binding.tvAcceptedJob.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
    }

    /**
     * Assigned in onCreate, because AndroidX requires registerForActivityResult to be called
     * before the activity reaches STARTED. Any launch must come after that.
     */
    lateinit var resultLauncher : ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.recyclerNewJobs.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Every result from a launched screen, whatever its result code, resets the highlight to
        // New and reloads that tab.
        resultLauncher = registerForActivityResult(  ActivityResultContracts.StartActivityForResult())  { result: ActivityResult ->
            binding.tvNewJob.setBackgroundResource(R.drawable.view_round_corner_selected)
            binding.tvAcceptedJob.setBackgroundResource(R.drawable.view_round_corner_unselected)
            binding.tvNewJob.setTextColor(ContextCompat.getColor(this, R.color.purple_200))
            binding.tvAcceptedJob.setTextColor(Color.WHITE)
            loadJobs("New")
        }
        // The counters read 0 until the first SUCCESS fills in the real totals.
        binding.tvNewJob.text = getString(R.string.newjob, "0") ?: "0"
        binding.tvAcceptedJob.text = getString(R.string.accepted, "0") ?: "0"
    }

    override fun onResume() {
        super.onResume()
        // The holder keeps one activity and one listener. Each resume overwrites them, so the
        // screen resumed most recently is the one that receives connectivity callbacks.
        ConnectivityListenerHolder.activity = this
        ConnectivityListenerHolder.listener = ConnectivityListener {
            syncPendingJob()
        }
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network (null), nothing is sent now; the holder's listener covers a later
        // reconnect.
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork != null) {
            if (activeNetwork.isConnectedOrConnecting) {
                syncPendingJob()
            }
        }
    }

    /**
     * Clearing only when the holder still points at this instance means that an older instance
     * destroyed after a newer one resumed leaves the newer registration in place.
     */
    override fun onDestroy() {
        // A screen that is gone is no longer told of connectivity changes, nor kept by the holder.
        if (ConnectivityListenerHolder.activity === this) {
            ConnectivityListenerHolder.listener = null
            ConnectivityListenerHolder.activity = null
        }
        super.onDestroy()
    }

    /** Sends the next stored job status, once the last one was accepted and removed. */
    fun refreshJobs() = syncPendingJob()

    // Sends the first locally stored job status update to the server
    private fun syncPendingJob()
    {
        // Reads every stored status but sends only the first, one request per call. With three
        // queued rows, the first goes now and the other two wait for later calls from refreshJobs,
        // a reconnect or a resume.
        val appDatabase = DatabaseProvider.getInstance(this)?.database
        val pendingJobs = appDatabase?.getJobDao()?.stopStatuses
        if (pendingJobs?.size!! >0)
        {
            // stopId is the local row key. job_id, dispatch_status and dispatch_datetime are what
            // the server request carries.
            val stopId: Int = pendingJobs!![0].stopId
            val jobId: String = pendingJobs[0].job_id
            val dispatchStatus: String = pendingJobs[0].dispatch_status
            val dispatchDatetime: String = pendingJobs[0].dispatch_datetime
            // CompleteJobObserver gets the local row id so the observer can tie the server result
            // back to this stored entry.
            acceptRejectViewModel.changeDriverJobStatusOffline("driver_job_complete", (getStringPref(this, "OFFICE_NAME")).toString(),jobId,dispatchStatus,dispatchDatetime,"android").observe(this,CompleteJobObserver(this,stopId))
        }
    }
    /**
     * type is "New" or "Accepted" and is passed as the request's last argument. Each call observes
     * a new result with this activity's lifecycle, and the same callback handles loading, success
     * and error.
     */
    private fun loadJobs(type: String) {
        completedJobViewModel.callCompletedJob("driver_completed_jobs", (getStringPref(this, "OFFICE_NAME")).toString(),(getStringPref(this, "DRIVER_ID")).toString(),"android",type).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    progressDialog.dismiss()
                    // Totals come from the response and fall back to "0" when the data or the
                    // count is null.
                    binding.tvAcceptedJob.text = getString(R.string.accepted, it.data?.totalAcceptJobs ?: "0")
                    binding.tvNewJob.text = getString(R.string.newjob, it.data?.totalNewJobs ?: "0")
                    // A status of 1 means there are jobs to show. Any other value, or null data,
                    // shows the empty message instead.
                    if (it.data?.status == 1) {
                        binding.tvNoJobFound.visibility = View.GONE
                        binding.recyclerNewJobs.visibility = View.VISIBLE
                        setJobsAdapter(it.data.jobs)
                        // Each received job is written to the local table so the offline fallback
                        // can list it. Check lists are joined with commas, so ["a","b"] becomes
                        // "a,b", and null via addresses become empty strings.
                        for (i in it.data.jobs.indices) {
                            val appDatabase = DatabaseProvider.getInstance(this)?.database
                            appDatabase?.getJobDao()?.insertCompleteJob(
                                CompleteJobDB(
                                    it.data.jobs[i].bookingDate,
                                    it.data.jobs[i].bookingTime,
                                    it.data.jobs[i].cardiacMonitoringRequired,
                                    it.data.jobs[i].comments,
                                    it.data.jobs[i].conveyFrom,
                                    it.data.jobs[i].conveyTo,
                                    it.data.jobs[i].detainedTime,
                                    it.data.jobs[i].dispatch,
                                    it.data.jobs[i].driverId,
                                    it.data.jobs[i].flagNotes,
                                    it.data.jobs[i].hospital,
                                    it.data.jobs[i].isClosed,
                                    it.data.jobs[i].jobDobdate,
                                    it.data.jobs[i].jobId,
                                    it.data.jobs[i].jobStatus,
                                    it.data.jobs[i].jobType,
                                    it.data.jobs[i].mobile,
                                    it.data.jobs[i].mobility,
                                    it.data.jobs[i].notes,
                                    it.data.jobs[i].oxygenRequired,
                                    it.data.jobs[i].patientName,
                                    it.data.jobs[i].photo,
                                    it.data.jobs[i].refreshment,
                                    it.data.jobs[i].resourceId,
                                    it.data.jobs[i].resourceName,
                                    it.data.jobs[i].rioNo,
                                    it.data.jobs[i].riskLevel,
                                    it.data.jobs[i].section,
                                    it.data.jobs[i].service,
                                    it.data.jobs[i].status,
                                    it.data.jobs[i].stretcher,
                                    it.data.jobs[i].wheelchair,
                                    it.data.jobs[i].pin,
                                    it.data.jobs[i].email,
                                    it.data.jobs[i].pickupWard,
                                    it.data.jobs[i].destinationWard,
                                    it.data.jobs[i].appointmentTime,
                                    it.data.jobs[i].pickupTime,
                                    it.data.jobs[i].jobChecksList.impairment.joinToString(","),
                                    it.data.jobs[i].jobChecksList.equipments.joinToString(","),
                                    it.data.jobs[i].jobChecksList.mobility.joinToString(","),
                                    it.data.jobs[i].jobChecksList.infections.joinToString(","),
                                    it.data.jobs[i].viaAddress1.orEmpty(),
                                    it.data.jobs[i].viaAddress2.orEmpty(),
                                    it.data.jobs[i].viaAddress3.orEmpty(),
                                    it.data.jobs[i].viaAddress4.orEmpty()
                                )
                            )
                        }
                    } else {
                        binding.tvNoJobFound.visibility = View.VISIBLE
                        binding.recyclerNewJobs.visibility = View.GONE
                        // Automatic switch: only from the New tab, and only when the New total is
                        // 0 and the Accepted total is not. For example, totals of 0 New and 3
                        // Accepted load Accepted and restyle the tabs. If both totals are 0, the
                        // screen stays on New with the empty message. The nested call uses
                        // "Accepted", so it cannot switch again.
                        if (type == "New") {
                            if (it.data?.totalNewJobs == 0 && it.data.totalAcceptJobs != 0) {
                                loadJobs("Accepted")
                                binding.tvAcceptedJob.setBackgroundResource(R.drawable.view_round_corner_selected)
                                binding.tvNewJob.setBackgroundResource(R.drawable.view_round_corner_unselected)
                                binding.tvNewJob.setTextColor(Color.WHITE)
                                binding.tvAcceptedJob.setTextColor(
                                    ContextCompat.getColor(
                                        this,
                                        R.color.purple_200
                                    )
                                )
                            }
                        }
                    }
                }
                Status.LOADING -> {
                    progressDialog.show()
                }
                Status.ERROR -> {
                    AppLogger.log(StringBuilder("setupObserverER: "), it.message, "TAG")
                    progressDialog.dismiss()
                    // Exact string match. Any other error is only logged, and the dialog is
                    // dismissed.
                    if (it.message == "Internet issue")
                    {
                        // Offline: show the jobs stored in the local database
                        var  jobsLists  :ArrayList<CompletedJobData> = ArrayList()
                        val appDatabase = DatabaseProvider.getInstance(this)?.database
                        // Observes the DAO's completeJobs with this activity's lifecycle, so the
                        // stored rows are delivered only while the screen is alive.
                        appDatabase?.getJobDao()?.completeJobs?.observe(this,JobListObserver(this,jobsLists))
                    }
                }
            }
        }
    }

    /**
     * Both system back and the ivBack button return RESULT_OK to the caller before closing.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Tab clicks restyle the tabs right away, while the data arrives later through loadJobs'
     * observer.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
            R.id.tvNewJob -> {
                loadJobs("New")
                binding.tvNewJob.setBackgroundResource(R.drawable.view_round_corner_selected)
                binding.tvAcceptedJob.setBackgroundResource(R.drawable.view_round_corner_unselected)
                binding.tvNewJob.setTextColor(ContextCompat.getColor(this, R.color.purple_200))
                binding.tvAcceptedJob.setTextColor(Color.WHITE)
            }
            R.id.tvAcceptedJob -> {
                loadJobs("Accepted")
                binding.tvAcceptedJob.setBackgroundResource(R.drawable.view_round_corner_selected)
                binding.tvNewJob.setBackgroundResource(R.drawable.view_round_corner_unselected)
                binding.tvNewJob.setTextColor(Color.WHITE)
                binding.tvAcceptedJob.setTextColor(ContextCompat.getColor(this, R.color.purple_200))
            }
        }
    }

    private fun setJobsAdapter(jobs: ArrayList<CompletedJobData>) {
        // A new adapter replaces the old one on every successful load. The dial and
        // booking-response callbacks are built around this activity.
        binding.recyclerNewJobs.adapter = JobsAdapter(this,jobs,DialPhoneLambda(this), BookingResponseLambda(this))
    }
    /**
     * Gives other classes a way to reach the private setJobsAdapter: populateJobs takes the target
     * activity as an explicit argument.
     */
    companion object
    {
        const val REQUEST_CODE :Int =0

        /** Shows [jobs] in the list (the offline fallback's call). */
        @JvmStatic
        fun populateJobs(activity: VelveLixActivity, jobs: ArrayList<CompletedJobData>) = activity.setJobsAdapter(jobs)
    }
}
