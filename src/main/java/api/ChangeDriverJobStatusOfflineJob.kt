/*
 * Reports a job status change made offline, sending offlineDatetime with it, and returns
 * ApiResult<ApiResponse>.
 */
package api

import app.retrofit.ext.ApiResult
import app.booking.update.ApiResponse

/**
 * Offline variant of the status change; it carries no coordinates.
 */
class ChangeDriverJobStatusOfflineJob (
    private val repository: UserRepository,
    private val type: String?,
    private val officeName: String?,
    private val jobId: String,
    private val dispatch: String,
    private val offlineDatetime: String,
    private val deviceType: String?) : suspend () -> ApiResult<ApiResponse> {
    /**
     * Nullable type, office and device values pass through unchanged; nothing replaces a null
     * here.
     */
    override suspend fun invoke() = repository.apiInterface.changeDriverJobStatusOffline(type, officeName, jobId,dispatch,offlineDatetime, deviceType)
}
