package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResponseBase

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The check, walk-around number, ok-to-drive answer, office, resource name and driver are plain
 * strings; none is checked here, so any values reach the call as given.
 */
class UpdateAldenixBreakLambda(
    private val repository: UserRepository,
    private val type: String,
    private val checkId: String,
    private val aldenixNumber: String,
    private val okToDriver: String,
    private val officeName: String,
    private val resName: String,
    private val driverId: String
) : suspend () -> ApiResult<ResponseBase> {
    override suspend operator fun invoke() = repository.api.updateAldenixBreak(
        type = type,
        checkId = checkId,
        aldenixNumber = aldenixNumber,
        okToDriver = okToDriver,
        officeName = officeName,
        resName = resName,
        driverId = driverId
    )
}
