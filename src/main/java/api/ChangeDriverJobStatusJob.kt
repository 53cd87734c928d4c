package api

import app.retrofit.ext.ApiResult
import app.booking.update.ApiResponse

/**
 * Reports a status change with position and device type, all passed as strings.
 */
class ChangeDriverJobStatusJob (
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val jobId: String,
    private val dispatch: String,
    private val deviceType: String,
    private val latitude: String,
    private val longitude: String) : suspend () -> ApiResult<ApiResponse> {
    override suspend fun invoke() = repository.apiInterface.changeDriverJobStatus(type, officeName, jobId,dispatch,deviceType,latitude, longitude)
}
