package api

import app.retrofit.ext.ApiResult
import app.booking.update.JobCountModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The jobStatus string selects which jobs are counted and is forwarded unchecked.
 */
class JobCountLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val userId: String,
    private val jobStatus: String
) : suspend () -> ApiResult<JobCountModel> {
    override suspend operator fun invoke() = repository.api.callJobCount(
        authToken = authToken,
        userId = userId,
        jobStatus = jobStatus
    )
}
