package com.velvito.ambulance.dispatch.ui.activity.accepteRejectJob

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.AcceptJobCallJob
import api.ApiRepository
import api.ChangeDriverJobStatusJob
import api.ChangeDriverJobStatusOfflineJob
import api.JobInfoByIdLambda
import api.KpiCall
import api.KpiInsertCall
import api.KpiValueLambda
import api.RejectJobCall
import app.booking.update.ApiResponse
import app.booking.update.CompletedJobModel
import app.booking.update.ForgotPassModel
import app.booking.update.KpiInsertModel
import app.booking.update.KpiModel
import app.booking.update.KpiValueModel
import com.velvito.ambulance.dispatch.utils.Resource
import network.ApiCallLauncher
import network.NetworkHelper

/**
 * Each call builds a request object around the repository and hands it to ApiCallLauncher with
 * networkHelper, which returns the LiveData the screen observes.
 */
class AcceptRejectViewModel constructor(
    val userRepository: ApiRepository,
    val networkHelper: NetworkHelper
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
                RejectJobCall(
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

    /** The office's KPI list (type, office_name). */
    fun callKpiMessages(type: String, officeName: String): LiveData<Resource<KpiModel>> =
        ApiCallLauncher.launch({ userRepository.callApi(KpiCall(userRepository, type, officeName)) }, networkHelper)

    /** Records a KPI for a job (type, office_name, kpi_desc, job_id, comments). */
    fun callKpiInsert(type: String, officeName: String, kpiDesc: String, jobId: String, comments: String): LiveData<Resource<KpiInsertModel>> =
        ApiCallLauncher.launch({ userRepository.callApi(KpiInsertCall(userRepository, type, officeName, kpiDesc, jobId, comments)) }, networkHelper)

    /** The KPIs recorded for a job, newest first (type, office_name, job_id). */
    fun kpiByJobId(type: String, officeName: String, jobId: String): LiveData<Resource<KpiValueModel>> =
        ApiCallLauncher.launch({ userRepository.callApi(KpiValueLambda(userRepository, type, officeName, jobId)) }, networkHelper)

    /** Accepts the job for the driver ("driver_job_accept"). */
    fun callAcceptJob(
        type: String,
        officeName: String,
        job_id: String,
        driver_id: String,
        device_type: String
    ): LiveData<Resource<ForgotPassModel>> {
        return ApiCallLauncher.launch({
            userRepository.callApi(AcceptJobCallJob(userRepository, type, officeName, job_id, driver_id, device_type))
        }, networkHelper)
    }

    /** Sends the job's next dispatch status with the driver's last position. */
    fun updateJobStatus(
        type: String,
        officeName: String,
        job_id: String,
        dispatch: String,
        device_type: String,
        latitude: String,
        longitude: String
    ): LiveData<Resource<ApiResponse>> {
        return ApiCallLauncher.launch({
            userRepository.callApi(
                ChangeDriverJobStatusJob(userRepository, type, officeName, job_id, dispatch, device_type, latitude, longitude)
            )
        }, networkHelper)
    }

    /** Cancels an accepted job with the driver's reason; the same form as a reject. */
    fun cancelJob(
        type: String,
        officeName: String,
        job_id: String,
        driver_id: String,
        reason: String,
        device_type: String
    ): LiveData<Resource<ForgotPassModel>> = callRejectJob(type, officeName, job_id, driver_id, reason, device_type)

}
