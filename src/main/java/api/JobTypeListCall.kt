/*
 * Holds the request arguments so each invoke repeats the same repository call. The type and
 * officeName may be null, but custGroup may not.
 */
package api

import app.retrofit.ext.ApiResult
import app.booking.update.InfectionListModel

class JobTypeListCall(

    private val repository: ApiRepository,
    private val type: String?,
    private val officeName: String?,
    private val custGroup: String,

    ) : suspend () -> ApiResult<InfectionListModel> {
    override suspend operator fun invoke() = repository.getJobTypeListRepository(
        type = type,
        officeName = officeName,
        custGroup = custGroup,

        )
}
