package com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiRepository
import api.ChangeDriverJobStatusOfflineJob
import api.JobInfoByIdLambda
import api.RejectJobCall as RejectJobLambda
import app.booking.update.ApiResponse
import app.booking.update.CompletedJobModel
import app.booking.update.ForgotPassModel
import com.velvito.ambulance.dispatch.utils.Resource
import network.ApiCallLauncher
import network.ApiClient

/**
 * Each call builds a request object around the repository and hands it to ApiCallLauncher with
 * networkHelper, which returns the LiveData the screen observes.
 */
class AcceptRejectViewModel constructor(
    val userRepository: ApiRepository,
    val networkHelper: ApiClient
) : ViewModel() {


    fun callGetJobInfoById(
        authKey: String?,
        officeName: String?,
        job_id: String
    ): LiveData<Resource<CompletedJobModel>> {
        // A fresh LiveData is returned per call, so observers must subscribe each time this is
        // called.
        return ApiCallLauncher.launch({
            userRepository.callApi(
                JobInfoByIdLambda(
                    userRepository,
                    authKey,
                    officeName,
                    job_id
                )
            )
        }, networkHelper)
    }


    /**
     * authKey and drivernumber may be null; job_id and reason are always passed as non-null
     * strings.
     */
    fun callRejectJob(
        type: String,
        authKey: String?,
        job_id: String,
        drivernumber: String?,
        reason: String,
        jobDeduSelectedText: String?
    ): LiveData<Resource<ForgotPassModel>> {
        return ApiCallLauncher.launch({
            userRepository.callApi(
                RejectJobLambda(
                    userRepository,
                    type,
                    authKey,
                    job_id,
                    drivernumber,
                    reason,
                    jobDeduSelectedText
                )
            )
        }, networkHelper)
    }

    /**
     * offline_datetime is passed through as a string, so the caller decides its format.
     */
    fun changeDriverJobStatusOffline(
        officeName: String?,
        jobToBeDone: String?,
        job_id: String,
        dispatch: String,
        offline_datetime: String,
        offline: String?
    ): LiveData<Resource<ApiResponse>> {
        return ApiCallLauncher.launch({
            userRepository.callApi(
                ChangeDriverJobStatusOfflineJob(
                    userRepository,
                    officeName,
                    jobToBeDone,
                    job_id,
                    dispatch,
                    offline_datetime,
                    offline
                )
            )
        }, networkHelper)
    }

}
