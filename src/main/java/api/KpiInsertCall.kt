package api

import app.retrofit.ext.ApiResult
import app.booking.update.KpiInsertModel

/**
 * Every invoke sends the same five values fixed at construction; none are checked here.
 */
class KpiInsertCall(
    private val repository: ApiRepository,
    private val authToken: String,
    private val userId: String,
    private val jobId: String,
    private val status: String,
    private val remarks: String,
) : suspend () -> ApiResult<KpiInsertModel> {
    override suspend operator fun invoke() = repository.getKpiInsertApi(
        authToken = authToken,
        userId = userId,
        jobId = jobId,
        status = status,
        remarks = remarks,
    )
}
