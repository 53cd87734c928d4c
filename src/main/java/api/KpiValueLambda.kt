package api

import app.retrofit.ext.ApiResult
import app.booking.update.KpiValueModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The jobId string picks which job is asked for and is passed through unchecked.
 */
class KpiValueLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val jobId: String
) : suspend () -> ApiResult<KpiValueModel> {
    override suspend operator fun invoke() = repository.api.getKPIValue(
        type = type,
        officeName = officeName,
        jobId = jobId
    )
}
