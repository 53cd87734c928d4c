package api

import app.retrofit.ext.ApiResult
import app.booking.update.CommonResponse

/**
 * Sends one comment for a aldenix on behalf of a driver.
 */
class AddCommentsJob(
    private val repository: UserRepository,
    private val aldenixId: String,
    private val comment: String,
    private val driverId: String,
    private val token: String) : suspend () -> ApiResult<CommonResponse> {
    override suspend fun invoke() = repository.apiInterface.addComments(aldenixId, comment,driverId, token)
}
