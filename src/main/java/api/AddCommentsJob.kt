package api

import app.retrofit.ext.ApiResult
import app.booking.update.CommonResponse

/**
 * Sends the comments of one driver break, named by its id.
 */
class AddCommentsJob(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val driverBreakId: String,
    private val comments: String) : suspend () -> ApiResult<CommonResponse> {
    override suspend fun invoke() = repository.apiInterface.addComments(type, officeName,driverBreakId, comments)
}
