package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResponseBase

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Break start, end, type and remarks are plain strings; no check that the end follows the start is
 * made here, so any values reach the call as given.
 */
class UpdateAldenixBreakLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val userId: String,
    private val aldenixId: String,
    private val breakStart: String,
    private val breakEnd: String,
    private val breakType: String,
    private val breakRemarks: String
) : suspend () -> ApiResult<ResponseBase> {
    override suspend operator fun invoke() = repository.api.updateAldenixBreak(
        authToken = authToken,
        userId = userId,
        aldenixId = aldenixId,
        breakStart = breakStart,
        breakEnd = breakEnd,
        breakType = breakType,
        breakRemarks = breakRemarks
    )
}
