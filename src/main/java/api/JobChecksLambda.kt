package api

import app.retrofit.ext.ApiResult
import app.booking.update.JobCheckBoxListModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Needs only type and office name; every invoke repeats the same request.
 */
class JobChecksLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String
) : suspend () -> ApiResult<JobCheckBoxListModel> {
    override suspend operator fun invoke() = repository.api.callJobChecks(
        type = type,
        officeName = officeName
    )
}
