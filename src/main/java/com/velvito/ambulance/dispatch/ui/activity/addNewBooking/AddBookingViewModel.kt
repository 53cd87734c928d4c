package com.velvito.ambulance.dispatch.ui.activity.addNewBooking

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiRepository
import api.JobTypeListCall
import app.booking.update.InfectionListModel
import app.booking.update.ForgotPassModel
import app.booking.update.JobCheckBoxListModel
import app.retrofit.ext.ApiResult
import addbooking.jobCheckboxesCoroutine
import api.saveBooking
import com.velvito.ambulance.dispatch.utils.Resource
import network.ApiCallLauncher
import network.NetworkHelper

/**
 * Fetches the add-booking lists and saves the booking; type and officeName may be null.
 */
class AddBookingViewModel constructor(
    val userRepository: ApiRepository,
    val networkHelper: NetworkHelper
) : ViewModel() {

    fun callJobListType(
        type: String?,
        officeName: String?,
        custGroup: String
    ): LiveData<Resource<InfectionListModel>> {
        // Each call starts a new request and returns its own LiveData.
        return ApiCallLauncher.launch({
            userRepository.callApi(
                JobTypeListCall(
                    userRepository,
                    type,
                    officeName,
                    custGroup
                )
            )
        }, networkHelper)
    }

    /**
     * The four check lists (infections, mobility, impairment, equipments) a new booking can tick.
     */
    fun jobCheckboxes(type: String, officeName: String): LiveData<Resource<JobCheckBoxListModel>> {
        return ApiCallLauncher.launch({
            @Suppress("UNCHECKED_CAST")
            jobCheckboxesCoroutine(this, type, officeName) as ApiResult<JobCheckBoxListModel>?
        }, networkHelper)
    }

    /**
     * Sends the new booking; fields are the form's values by their backend names.
     */
    fun saveBooking(fields: Map<String, String>): LiveData<Resource<ForgotPassModel>> {
        return ApiCallLauncher.launch({
            userRepository.callApi { userRepository.saveBooking(fields) }
        }, networkHelper)
    }
}
