/*
 * Exposes the network calls of the vehicle walk-around check to the screens as LiveData: the
 * register-number list, vehicle details, the question list, photo upload and the ok-to-drive
 * status update. Each method wraps one repository or API call in ApiCallLauncher's launch together
 * with the NetworkHelper, so observers receive each result as a Resource of the response type.
 * Apart from the repository and the helper it is built with, the view model keeps no state.
 */
package com.velvito.ambulance.dispatch.ui.activity.aldenix

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.booking.update.AldenixResponse
import com.velvito.ambulance.dispatch.utils.Resource
import repository.UserRepository
import network.NetworkHelper
import network.ApiCallLauncher.launch as flowApiCall
import api.fetchVehicleDetail
import api.fetchVehicleRegisterNo
import app.aldenix.UpdateAldenixBreakJob
import app.aldenix.addAldenixImage
import app.aldenix.fetchQuestionAldeNix
import app.booking.update.AldenixQuestionResponse
import app.booking.update.ResponseBase
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.retrofit.ext.ApiResult

class AldenixViewModel(val userRepository: UserRepository, @JvmField val networkHelper: NetworkHelper) : ViewModel(){

    /** The network helper as the walk-around check's steps hand it to ApiCallLauncher. */
    @JvmField
    val dispatcher: NetworkHelper = networkHelper

    /**
     * The return type is inferred from launch. Like the detail call below, this goes through the
     * repository.
     */
    fun fetchVehicleRegisterNo(type: String, officeName: String) =
        flowApiCall({
            userRepository.fetchVehicleRegisterNo(type, officeName)
        }, networkHelper)

    /**
     * Type, office and driver may be null and are passed to the repository as they are; only the
     * barcode is non-null.
     */
    fun fetchVehicleDetail(type: String?, officeName: String?, driverId: String?, vehicleBarcode: String): LiveData<Resource<AldenixResponse>> {
        return flowApiCall({
            userRepository.fetchVehicleDetail(type, officeName, driverId, vehicleBarcode)
        }, networkHelper)
    }

    /** The check's questions for the vehicle (type "fault_name_list"). */
    fun fetchQuestionList(type: String, officeName: String, driverId: String, vehicleBarcode: String): LiveData<Resource<AldenixQuestionResponse>> =
        flowApiCall({
            // The helper's result is cast to the typed ApiResult so that launch yields
            // Resource<AldenixQuestionResponse>. Because of generic erasure, the type argument is
            // not checked at runtime.
            @Suppress("UNCHECKED_CAST")
            fetchQuestionAldeNix(this, type, officeName, driverId, vehicleBarcode) as ApiResult<AldenixQuestionResponse>?
        }, networkHelper)

    /** One photo of a check, as the file part PH1, sent with the check's trace id. */
    fun sendAldenixImage(type: RequestBody, officeName: RequestBody, checkId: RequestBody, file: MultipartBody.Part, aldenixNumber: RequestBody): LiveData<Resource<ResponseBase>> =
        flowApiCall({
            // Same unchecked cast as for the questions, typed to ResponseBase. The five request
            // parts go to addAldenixImage in the order received.
            @Suppress("UNCHECKED_CAST")
            addAldenixImage(this, type, officeName, checkId, file, aldenixNumber) as ApiResult<ResponseBase>?
        }, networkHelper)

    /** Whether the vehicle is ok to drive after a check ("ok_to_driver_status_update"). */
    fun updateJobStatus(type: String, checkId: String, aldenixNumber: String, okToDriver: String, officeName: String, resName: String, driverId: String): LiveData<Resource<ResponseBase>> =
        flowApiCall({
            // The job is built from all seven values in the order its constructor takes them and
            // is run inside the launched call, so each call of this method runs a new job.
            UpdateAldenixBreakJob(this, type, checkId, aldenixNumber, okToDriver, officeName, resName, driverId).run()
        }, networkHelper)

}
