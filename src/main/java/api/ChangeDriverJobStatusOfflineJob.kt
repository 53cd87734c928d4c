package api

import app.retrofit.ext.ApiResult
import app.booking.update.ApiResponse

/**
 * Offline variant of the status change; it carries no timestamp.
 */
class ChangeDriverJobStatusOfflineJob (
    private val repository: UserRepository,
    private val jobId: String?,
    private val driverId: String?,
    private val status: String,
    private val latitude: String,
    private val longitude: String,
    private val token: String?) : suspend () -> ApiResult<ApiResponse> {
    override suspend fun invoke() = repository.apiInterface.changeDriverJobStatusOffline(jobId, driverId, status,latitude,longitude, token)
}
