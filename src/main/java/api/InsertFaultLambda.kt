/*
 * Wraps one fault-report submission as a no-argument suspend function. The constructor holds every
 * field as a prebuilt multipart part, and invoking hands them all to
 * repository.api.insertFaultNew, returning its ApiResult<StatusResponse> unchanged.
 */
package api

import app.retrofit.ext.ApiResult
import app.booking.update.StatusResponse

import com.velvito.ambulance.dispatch.data.repository.UserRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Text fields arrive already encoded as RequestBody, so the caller fixes their content and media
 * type; each of the six photo parts may be null, so a report can carry from zero to six images.
 */
class InsertFaultLambda(
    private val repository: UserRepository,
    private val type: RequestBody,
    private val officeName: RequestBody,
    private val jobId: RequestBody,
    private val driverId: RequestBody,
    private val vehReg: RequestBody,
    private val mileage: RequestBody,
    private val noOfFaults: RequestBody,
    private val submission: RequestBody,
    private val faultNotes: RequestBody,
    private val driverLong: RequestBody,
    private val driverLat: RequestBody,
    private val aldenixNumber: RequestBody,
    private val checkId: RequestBody,
    private val checkName: RequestBody,
    private val checkDesc: RequestBody,
    private val photoOne: MultipartBody.Part?,
    private val photoTwo: MultipartBody.Part?,
    private val photoThree: MultipartBody.Part?,
    private val photoFour: MultipartBody.Part?,
    private val photoFive: MultipartBody.Part?,
    private val photoSix: MultipartBody.Part?
) : suspend () -> ApiResult<StatusResponse> {
    /**
     * Arguments are matched by name, not position; nothing is cross-checked, so noOfFaults is sent
     * as built even if it disagrees with how many photo parts are non-null.
     */
    override suspend operator fun invoke() = repository.api.insertFaultNew(
        type = type,
        officeName = officeName,
        jobId = jobId,
        driverId = driverId,
        vehReg = vehReg,
        mileage = mileage,
        noOfFaults = noOfFaults,
        submission = submission,
        faultNotes = faultNotes,
        driverLong = driverLong,
        driverLat = driverLat,
        aldenixNumber = aldenixNumber,
        checkId = checkId,
        checkName = checkName,
        checkDesc = checkDesc,
        photoOne = photoOne,
        photoTwo = photoTwo,
        photoThree = photoThree,
        photoFour = photoFour,
        photoFive = photoFive,
        photoSix = photoSix
    )
}
