/*
 * Runs one fault submission by wrapping fifteen text bodies and the PH1 to PH6 photo parts in an
 * InsertFaultLambda and executing it through the view model's user repository, which returns an
 * ApiResult of StatusResponse.
 */
package app.aldenix

import app.retrofit.ext.ApiResult
import app.booking.update.StatusResponse
import api.InsertFaultLambda
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

suspend fun insertFaultNew(
    viewModel: AldenixViewModel,
    type: RequestBody,
    officeName: RequestBody,
    jobId: RequestBody,
    driverId: RequestBody,
    vehReg: RequestBody,
    mileage: RequestBody,
    noOfFaults: RequestBody,
    submission: RequestBody,
    faultNotes: RequestBody,
    driverLong: RequestBody,
    driverLat: RequestBody,
    aldenixNumber: RequestBody,
    checkId: RequestBody,
    checkName: RequestBody,
    checkDesc: RequestBody,
    PH1: MultipartBody.Part,
    PH2: MultipartBody.Part,
    PH3: MultipartBody.Part,
    PH4: MultipartBody.Part,
    PH5: MultipartBody.Part,
    PH6: MultipartBody.Part,
): ApiResult<StatusResponse> {
    val repository = viewModel.userRepository
    // Arguments go to InsertFaultLambda by position, in declaration order, and all the text fields
    // share the RequestBody type, so swapping two at a call site still compiles.
    return repository.execute(InsertFaultLambda(repository, type, officeName, jobId, driverId, vehReg, mileage, noOfFaults, submission, faultNotes, driverLong, driverLat, aldenixNumber, checkId, checkName, checkDesc, PH1, PH2, PH3, PH4, PH5, PH6))
}
