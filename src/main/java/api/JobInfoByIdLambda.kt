package api

import app.retrofit.ext.ApiResult
import app.booking.update.CompletedJobModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Sends both the office and the job id, so the lookup is tied to the requesting office.
 */
class JobInfoByIdLambda(
    private val repository: UserRepository,
    private val type: String?,
    private val officeName: String?,
    private val jobId: String
) : suspend () -> ApiResult<CompletedJobModel> {
    override suspend operator fun invoke() = repository.api.getJobInfoById(
        type = type,
        officeName = officeName,
        jobId = jobId
    )
}
