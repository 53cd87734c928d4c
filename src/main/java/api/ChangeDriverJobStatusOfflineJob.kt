package api

/**
 * Offline variant of the status change; it carries no timestamp.
 */
class ChangeDriverJobStatusOfflineJob (
    private val repository: UserRepository,
    private val jobId: String,
    private val driverId: String,
    private val status: String,
    private val latitude: String,
    private val longitude: String,
    private val token: String)
{
    suspend fun run() = repository.apiInterface.changeDriverJobStatusOffline(jobId, driverId, status,latitude,longitude, token)
}
