package com.velvito.ambulance.dispatch.ui.activity.mainactivity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiRepository
import app.booking.update.FeedbackModel
import app.booking.update.ForgotPassModel
import com.velvito.ambulance.dispatch.utils.Resource
import api.callFeedback
import api.callPanicAlert
import network.ApiCallLauncher
import network.NetworkHelper
import app.booking.update.AddressResponse
import app.booking.update.GoogleKeyModel
import app.booking.update.JobCountModel
import api.GoogleKeyLambda
import api.HistoryListLambda
import api.JobCountLambda
import api.LogoutRequest
import api.callChangeStatus

class MainViewModel(
    val userRepository: ApiRepository,
    private val networkHelper: NetworkHelper
) : ViewModel() {
    /**
     * Each call builds a new LiveData, and null arguments are passed through to the repository
     * unchanged.
     */
    fun callFeedback(post_office: String?, driver_id: String?, message: String?): LiveData<Resource<FeedbackModel>> =
        ApiCallLauncher.launch({
            userRepository.callFeedback(
                post_office,
                driver_id,
                message
            )
        }, networkHelper)

    /**
     * Operator messages also go through this call, with the type string telling the server what
     * kind of entry this is.
     */
    fun callPanicAlert(type: String?, office_name: String?, driver_id: String?, msg_text: String): LiveData<Resource<ForgotPassModel>> =
        ApiCallLauncher.launch({
            userRepository.callPanicAlert(
                type,
                office_name,
                driver_id,
                msg_text
            )
        }, networkHelper)

    /** The network check the screens hand to ApiCallLauncher with their own calls. */
    @JvmField
    val dispatcher: NetworkHelper = networkHelper

    /** The feedback link of a job, under the name the screens call it. */
    fun getFeedbackLink(type: String?, office_name: String?, job_id: String?): LiveData<Resource<FeedbackModel>> =
        callFeedback(type, office_name, job_id)

    /** New and accepted job counts of the driver (driver_job_counts). */
    fun getJobCounts(type: String, office_name: String, driver_id: String): LiveData<Resource<JobCountModel>> =
        ApiCallLauncher.launch({ userRepository.apiCall(JobCountLambda(userRepository, type, office_name, driver_id)) }, networkHelper)

    /** The office's Google key (get_google_key). */
    fun getGoogleKey(type: String, office_name: String): LiveData<Resource<GoogleKeyModel>> =
        ApiCallLauncher.launch({ userRepository.apiCall(GoogleKeyLambda(userRepository, type, office_name)) }, networkHelper)

    /** Logs the driver's device out at the backend (driver_logout). */
    fun driverLogout(type: String, office_name: String, driver_id: String, device_type: String): LiveData<Resource<ForgotPassModel>> =
        ApiCallLauncher.launch({ userRepository.apiCall(LogoutRequest(userRepository, type, office_name, driver_id, device_type)) }, networkHelper)

    /** Sets the driver on work or on break (driver_status_change); the screen reads the reply as a ChangeStatusModel. */
    fun changeDriverStatus(type: String, office_name: String, driver_id: String, driver_status: String, device_type: String): LiveData<Resource<Any?>> =
        ApiCallLauncher.launch({ userRepository.apiCall { userRepository.callChangeStatus(type, office_name, driver_id, driver_status, device_type) } }, networkHelper)

    /** A customer's address history (get_address_lookup). */
    fun getAddressLookup(type: String, office_name: String, cust_name: String, address_type: String): LiveData<Resource<AddressResponse>> =
        ApiCallLauncher.launch({ userRepository.apiCall(HistoryListLambda(userRepository, type, office_name, cust_name, address_type)) }, networkHelper)
}
