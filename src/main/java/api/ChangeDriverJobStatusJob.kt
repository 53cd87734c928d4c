package api

import app.retrofit.ext.ApiResult
import app.booking.update.ApiResponse

/**
 * Reports a status change with position and a timestamp, all passed as strings.
 */
class ChangeDriverJobStatusJob (
    private val repository: UserRepository,
    private val jobId: String,
    private val driverId: String,
    private val status: String,
    private val latitude: String,
    private val longitude: String,
    private val timestamp: String,
    private val token: String) : suspend () -> ApiResult<ApiResponse> {
    override suspend fun invoke() = repository.apiInterface.changeDriverJobStatus(jobId, driverId, status,latitude,longitude,timestamp, token)
}
