package api

import app.retrofit.ext.ApiResult
import app.booking.update.StatusResponse

import com.velvito.ambulance.dispatch.data.repository.UserRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Unlike the other calls here, this one takes no auth token, and every text field is an already
 * built RequestBody, so encoding and media type are fixed by the caller. The six photo parts are
 * nullable, allowing from zero to six images per fault.
 */
class InsertFaultLambda(
    private val repository: UserRepository,
    private val faultTitle: RequestBody,
    private val faultCategory: RequestBody,
    private val faultPriority: RequestBody,
    private val faultLocation: RequestBody,
    private val faultVehicle: RequestBody,
    private val faultDescription: RequestBody,
    private val faultStatus: RequestBody,
    private val faultReporter: RequestBody,
    private val faultCreatedAt: RequestBody,
    private val faultUpdatedAt: RequestBody,
    private val faultAssignee: RequestBody,
    private val faultCode: RequestBody,
    private val faultRemarks: RequestBody,
    private val faultSource: RequestBody,
    private val faultTag: RequestBody,
    private val photoOne: MultipartBody.Part?,
    private val photoTwo: MultipartBody.Part?,
    private val photoThree: MultipartBody.Part?,
    private val photoFour: MultipartBody.Part?,
    private val photoFive: MultipartBody.Part?,
    private val photoSix: MultipartBody.Part?
) : suspend () -> ApiResult<StatusResponse> {
    /**
     * Every argument is named, so reordering the constructor cannot swap two same-typed
     * RequestBody fields; null photos are handed on as null.
     */
    override suspend operator fun invoke() = repository.api.insertFaultNew(
        faultTitle = faultTitle,
        faultCategory = faultCategory,
        faultPriority = faultPriority,
        faultLocation = faultLocation,
        faultVehicle = faultVehicle,
        faultDescription = faultDescription,
        faultStatus = faultStatus,
        faultReporter = faultReporter,
        faultCreatedAt = faultCreatedAt,
        faultUpdatedAt = faultUpdatedAt,
        faultAssignee = faultAssignee,
        faultCode = faultCode,
        faultRemarks = faultRemarks,
        faultSource = faultSource,
        faultTag = faultTag,
        photoOne = photoOne,
        photoTwo = photoTwo,
        photoThree = photoThree,
        photoFour = photoFour,
        photoFive = photoFive,
        photoSix = photoSix
    )
}
