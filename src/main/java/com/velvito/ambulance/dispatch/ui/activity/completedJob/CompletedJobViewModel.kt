/*
 * Exposes one completed-jobs request: the repository call is wrapped in a lambda and passed with
 * the network helper to ApiCallLauncher, whose LiveData of Resource goes back to the caller.
 */
package com.velvito.ambulance.dispatch.ui.activity.completedJob

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import api.ApiRepository

import app.booking.update.CompletedJobModel

import com.velvito.ambulance.dispatch.utils.Resource

import api.callCompletedJobs
import network.ApiCallLauncher
import network.NetworkHelper

class CompletedJobViewModel (private val userRepository: ApiRepository, private val networkHelper: NetworkHelper): ViewModel() {

    /**
     * All arguments go to callCompletedJobs unchanged. listType is passed as a String, not a
     * Boolean.
     */
    fun callCompletedJob(type: String, officeName: String, driverId: String, deviceType: String, listType: String): LiveData<Resource<CompletedJobModel>> {
        // Each call builds a fresh LiveData, so every caller observes its own request.
        return ApiCallLauncher.launch(
            { userRepository.callCompletedJobs(type, officeName, driverId, deviceType, listType) }, networkHelper
        )
    }

}
