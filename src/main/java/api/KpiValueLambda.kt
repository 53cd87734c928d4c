package api

import app.retrofit.ext.ApiResult
import app.booking.update.KpiValueModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The kpiType string picks which value is asked for and is passed through unchecked.
 */
class KpiValueLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val userId: String,
    private val kpiType: String
) : suspend () -> ApiResult<KpiValueModel> {
    override suspend operator fun invoke() = repository.api.getKPIValue(
        authToken = authToken,
        userId = userId,
        kpiType = kpiType
    )
}
