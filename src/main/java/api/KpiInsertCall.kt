/*
 * A parameterless suspend function for one KPI insert: the five strings are fixed at construction,
 * and every invoke forwards them unchanged to getKpiInsertApi.
 */
package api

import app.retrofit.ext.ApiResult
import app.booking.update.KpiInsertModel

class KpiInsertCall(
    private val repository: ApiRepository,
    private val type: String,
    private val officeName: String,
    private val kpiDesc: String,
    private val jobId: String,
    private val comments: String,
) : suspend () -> ApiResult<KpiInsertModel> {
    override suspend operator fun invoke() = repository.getKpiInsertApi(
        type = type,
        officeName = officeName,
        kpiDesc = kpiDesc,
        jobId = jobId,
        comments = comments,
    )
}
