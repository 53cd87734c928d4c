package api

import app.retrofit.ext.ApiResult
import app.booking.update.JobCheckBoxListModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Needs only token and user id; every invoke repeats the same request.
 */
class JobChecksLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val userId: String
) : suspend () -> ApiResult<JobCheckBoxListModel> {
    override suspend operator fun invoke() = repository.api.callJobChecks(
        authToken = authToken,
        userId = userId
    )
}
