package api

import app.retrofit.ext.ApiResult
import app.booking.update.CompletedJobModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Sends both the user and the job id, so the lookup is tied to the requesting user.
 */
class JobInfoByIdLambda(
    private val repository: UserRepository,
    private val authToken: String?,
    private val userId: String?,
    private val jobId: String
) : suspend () -> ApiResult<CompletedJobModel> {
    override suspend operator fun invoke() = repository.api.getJobInfoById(
        authToken = authToken,
        userId = userId,
        jobId = jobId
    )
}
