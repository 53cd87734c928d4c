package com.velvito.ambulance.dispatch.ui.activity.addNewBooking

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiRepository
import api.JobTypeListCall as JobListTypeLambda
import app.booking.update.InfectionListModel
import com.velvito.ambulance.dispatch.utils.Resource
import network.ApiCallLauncher
import network.ApiClient

/**
 * Only fetches the job list type for one customer group; authKey and officeName may be null.
 */
class AddBookingViewModel constructor(
    val userRepository: ApiRepository,
    val networkHelper: ApiClient
) : ViewModel() {

    fun callJobListType(
        authKey: String?,
        officeName: String?,
        cust_group: String
    ): LiveData<Resource<InfectionListModel>> {
        // Each call starts a new request and returns its own LiveData.
        return ApiCallLauncher.launch({
            userRepository.callApi(
                JobListTypeLambda(
                    userRepository,
                    authKey,
                    officeName,
                    cust_group
                )
            )
        }, networkHelper)
    }
}
