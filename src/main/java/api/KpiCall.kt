package api

import app.retrofit.ext.ApiResult
import app.booking.update.KpiModel

/**
 * Holds the type and office name; each invoke repeats the same KPI request.
 */
class KpiCall(
    private val repository: ApiRepository,
    private val type: String,
    private val officeName: String,
) : suspend () -> ApiResult<KpiModel> {

        override suspend operator fun invoke() = repository.getKpiApi(
            type = type,
            officeName = officeName,

            )
}
