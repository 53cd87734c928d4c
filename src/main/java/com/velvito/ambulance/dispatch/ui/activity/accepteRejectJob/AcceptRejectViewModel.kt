/*
 * Exposes the accept/reject screen's server calls as LiveData of Resource: loading a job's
 * details, accepting, rejecting or cancelling it, changing its dispatch status online or offline,
 * and reading or recording KPIs. Every method except cancelJob follows the same path: it builds a
 * call object from the repository and the caller's arguments, wraps it in a lambda that hands it
 * to userRepository.callApi, and passes that lambda with networkHelper to ApiCallLauncher.launch,
 * returning what launch returns. The view model keeps no state beyond its two constructor
 * dependencies, so its methods need no call order.
 */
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
 * Both dependencies are public vals, so code holding this view model can reach the repository and
 * network helper directly.
 */
class AcceptRejectViewModel constructor(
    val userRepository: ApiRepository,
    val networkHelper: NetworkHelper
) : ViewModel() {


    /**
     * Only jobId is required; type and officeName may be null and go into JobInfoByIdLambda
     * unchanged.
     */
    fun callGetJobInfoById(
        type: String?,
        officeName: String?,
        jobId: String
    ): LiveData<Resource<CompletedJobModel>> {
        // The repository call sits inside a lambda that is handed to ApiCallLauncher.launch
        // instead of being run here.
        return ApiCallLauncher.launch({
            userRepository.callApi(
                JobInfoByIdLambda(
                    userRepository,
                    type,
                    officeName,
                    jobId
                )
            )
        }, networkHelper)
    }


    /**
     * officeName and driverId may be null; jobId and reason are always passed as non-null
     * strings.
     */
    fun callRejectJob(
        type: String,
        officeName: String?,
        jobId: String,
        driverId: String?,
        reason: String,
        deviceType: String?
    ): LiveData<Resource<ForgotPassModel>> {
        // cancelJob also comes through here, always with non-null officeName and driverId.
        return ApiCallLauncher.launch({
            userRepository.callApi(
                RejectJobCall(
                    userRepository,
                    type,
                    officeName,
                    jobId,
                    driverId,
                    reason,
                    deviceType
                )
            )
        }, networkHelper)
    }

    /**
     * offlineDatetime is passed through as a string, so the caller decides its format.
     */
    fun changeDriverJobStatusOffline(
        type: String?,
        officeName: String?,
        jobId: String,
        dispatch: String,
        offlineDatetime: String,
        deviceType: String?
    ): LiveData<Resource<ApiResponse>> {
        // Unlike updateJobStatus, this status change carries an offline time and no latitude or
        // longitude.
        return ApiCallLauncher.launch({
            userRepository.callApi(
                ChangeDriverJobStatusOfflineJob(
                    userRepository,
                    type,
                    officeName,
                    jobId,
                    dispatch,
                    offlineDatetime,
                    deviceType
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
        jobId: String,
        driverId: String,
        deviceType: String
    ): LiveData<Resource<ForgotPassModel>> {
        // Unlike a reject, every argument is non-null and no reason is sent.
        return ApiCallLauncher.launch({
            userRepository.callApi(AcceptJobCallJob(userRepository, type, officeName, jobId, driverId, deviceType))
        }, networkHelper)
    }

    /** Sends the job's next dispatch status with the driver's last position. */
    fun updateJobStatus(
        type: String,
        officeName: String,
        jobId: String,
        dispatch: String,
        deviceType: String,
        latitude: String,
        longitude: String
    ): LiveData<Resource<ApiResponse>> {
        // All eight constructor arguments after the repository are Strings, so the compiler would
        // not catch two of them swapped. For example, dispatch must come before deviceType, and
        // latitude before longitude.
        return ApiCallLauncher.launch({
            userRepository.callApi(
                ChangeDriverJobStatusJob(userRepository, type, officeName, jobId, dispatch, deviceType, latitude, longitude)
            )
        }, networkHelper)
    }

    /** Cancels an accepted job with the driver's reason; the same form as a reject. */
    fun cancelJob(
        type: String,
        officeName: String,
        jobId: String,
        driverId: String,
        reason: String,
        deviceType: String
    ): LiveData<Resource<ForgotPassModel>> = callRejectJob(type, officeName, jobId, driverId, reason, deviceType)

}
