package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResponseBase

/**
 * Sends the fault notes of one check of a walk-around check; arguments keep the constructor order.
 */
class AddAldenixNotesJob (
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val checkId: String,
    private val faultNotes: String,
    private val aldenixNumber: String) : suspend () -> ApiResult<ResponseBase> {
    override suspend fun invoke() = repository.apiInterface.addAldenixNotes(type, officeName, checkId, faultNotes,aldenixNumber)
}
