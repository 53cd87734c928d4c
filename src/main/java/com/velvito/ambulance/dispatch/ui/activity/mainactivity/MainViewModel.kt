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
    fun callFeedback(type: String?, officeName: String?, jobId: String?): LiveData<Resource<FeedbackModel>> =
        ApiCallLauncher.launch({
            userRepository.callFeedback(
                type,
                officeName,
                jobId
            )
        }, networkHelper)

    /**
     * Operator messages also go through this call, with the type string telling the server what
     * kind of entry this is.
     */
    fun callPanicAlert(type: String?, officeName: String?, driverId: String?, msgText: String): LiveData<Resource<ForgotPassModel>> =
        ApiCallLauncher.launch({
            userRepository.callPanicAlert(
                type,
                officeName,
                driverId,
                msgText
            )
        }, networkHelper)

    /** The network check the screens hand to ApiCallLauncher with their own calls. */
    @JvmField
    val dispatcher: NetworkHelper = networkHelper

    /** The feedback link of a job, under the name the screens call it. */
    fun getFeedbackLink(type: String?, officeName: String?, jobId: String?): LiveData<Resource<FeedbackModel>> =
        callFeedback(type, officeName, jobId)

    /** New and accepted job counts of the driver (driver_job_counts). */
    fun getJobCounts(type: String, officeName: String, driverId: String): LiveData<Resource<JobCountModel>> =
        ApiCallLauncher.launch({ userRepository.apiCall(JobCountLambda(userRepository, type, officeName, driverId)) }, networkHelper)

    /** The office's Google key (get_google_key). */
    fun getGoogleKey(type: String, officeName: String): LiveData<Resource<GoogleKeyModel>> =
        ApiCallLauncher.launch({ userRepository.apiCall(GoogleKeyLambda(userRepository, type, officeName)) }, networkHelper)

    /** Logs the driver's device out at the backend (driver_logout). */
    fun driverLogout(type: String, officeName: String, driverId: String, deviceType: String): LiveData<Resource<ForgotPassModel>> =
        ApiCallLauncher.launch({ userRepository.apiCall(LogoutRequest(userRepository, type, officeName, driverId, deviceType)) }, networkHelper)

    /** Sets the driver on work or on break (driver_status_change); the screen reads the reply as a ChangeStatusModel. */
    fun changeDriverStatus(type: String, officeName: String, driverId: String, driverStatus: String, deviceType: String): LiveData<Resource<Any?>> =
        ApiCallLauncher.launch({ userRepository.apiCall { userRepository.callChangeStatus(type, officeName, driverId, driverStatus, deviceType) } }, networkHelper)

    /** A customer's address history (get_address_lookup). */
    fun getAddressLookup(type: String, officeName: String, custName: String, addressType: String): LiveData<Resource<AddressResponse>> =
        ApiCallLauncher.launch({ userRepository.apiCall(HistoryListLambda(userRepository, type, officeName, custName, addressType)) }, networkHelper)
}
