package api

import app.booking.update.AldenixQuestionResponse
import app.booking.update.DeepCleanModel
import app.booking.update.DocumentListModel
import app.retrofit.ext.ApiResult
import com.velvito.ambulance.dispatch.data.repository.UserRepository

/*
 * The walk-around check and deep-clean requests as the app/aldenix and mainjobs code builds them
 * and hands them to the repository.
 */

/** The check's questions for one vehicle (fault_name_list). */
class FetchQuestionAldeNixContinuation(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val driverId: String,
    private val vehicleBarcode: String
) : suspend () -> ApiResult<AldenixQuestionResponse> {
    /**
     * As a suspend function type it runs like a plain suspend lambda; each call sends a new
     * request with the arguments fixed at construction.
     */
    override suspend fun invoke() = repository.fetchQuestionAldeNix(type, officeName, driverId, vehicleBarcode)
}

/** The PDF of a vehicle's last walk-around check (generate_aldenix_pdf). */
class GeneratePdfContinuation(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val vehReg: String
) : suspend () -> ApiResult<DocumentListModel> {
    /**
     * Arguments go in the order type, office, registration.
     */
    override suspend fun invoke() = repository.generatePDF(type, officeName, vehReg)
}

/** The deep-clean audit of a scanned vehicle: type, registration, driver name, office. */
class CallDeepCleanContinuation(
    private val repository: UserRepository,
    private val type: String,
    private val registerNo: String,
    private val driverName: String,
    private val officeName: String
) : suspend () -> ApiResult<DeepCleanModel> {
    /**
     * Office name goes last here, after the driver name, unlike most calls.
     */
    override suspend fun invoke() = repository.callDeepClean(type, registerNo, driverName, officeName)
}
