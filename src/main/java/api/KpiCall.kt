package api

import app.retrofit.ext.ApiResult
import app.booking.update.KpiModel

/**
 * Holds the token and date range; each invoke repeats the same KPI request.
 */
class KpiCall(
    private val repository: ApiRepository,
    private val authToken: String,
    private val dateRange: String,
) : suspend () -> ApiResult<KpiModel> {

        override suspend operator fun invoke() = repository.getKpiApi(
            authToken = authToken,
            dateRange = dateRange,

            )
}
