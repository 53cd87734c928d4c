package api

import app.retrofit.ext.ApiResult
import app.booking.update.InfectionListModel

/**
 * Every invoke repeats the same job-type list request with the values captured here.
 */
class JobTypeListCall(

    private val repository: ApiRepository,
    private val authToken: String?,
    private val tenantId: String?,
    private val locale: String,

    ) : suspend () -> ApiResult<InfectionListModel> {
    override suspend operator fun invoke() = repository.getJobTypeListRepository(
        authToken = authToken,
        tenantId = tenantId,
        locale = locale,

        )
}
