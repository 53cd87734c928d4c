package api

import app.retrofit.ext.ApiResult
import app.booking.update.JobCountModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The driverId string selects whose jobs are counted and is forwarded unchecked.
 */
class JobCountLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val driverId: String
) : suspend () -> ApiResult<JobCountModel> {
    override suspend operator fun invoke() = repository.api.callJobCount(
        type = type,
        officeName = officeName,
        driverId = driverId
    )
}
