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
import network.ApiClient

class MainViewModel(
    private val userRepository: ApiRepository,
    private val networkHelper: ApiClient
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

}
