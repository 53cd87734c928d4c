package app.fenveria.observer

import api.fetchFenveRiaReport
import app.booking.update.FaultResponse
import app.retrofit.ext.ApiResult
import com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord.FenveRiaViewModel
import kotlin.coroutines.Continuation

/**
 * The request for the faults reported on one resource. [completion] is the continuation slot of
 * the Java call; the request is run by whoever invokes it.
 */
class ResourceFaultsRequest(
    private val viewModel: FenveRiaViewModel,
    private val type: String,
    private val officeName: String,
    private val driverId: String,
    private val resourceId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ApiResult<FaultResponse> {
    /**
     * Each invoke sends a new request with the stored arguments; nothing is cached between calls.
     */
    override suspend fun invoke() = viewModel.userRepository.fetchFenveRiaReport(type, officeName, driverId, resourceId)
}
