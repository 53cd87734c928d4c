package api

/**
 * Accepts a job and states, per camera, whether it is required.
 */
class AcceptJobCallJob(
    private val repository: UserRepository,
    private val jobId: String,
    private val driverId: String,
    private val frontCameraRequired: String,
    private val rearCameraRequired: String,
    private val leftCameraRequired: String,
    private val token: String) {
    suspend fun run() = repository.apiInterface.callAcceptJob(jobId, driverId,frontCameraRequired,rearCameraRequired,leftCameraRequired, token)
}
