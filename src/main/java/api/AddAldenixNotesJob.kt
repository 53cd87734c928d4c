package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResponseBase

/**
 * Argument order differs from the constructor: the token goes before the client.
 */
class AddAldenixNotesJob (
    private val repository: UserRepository,
    private val aldenixId: String,
    private val notes: String,
    private val vehicle: String,
    private val token: String,
    private val client: String) : suspend () -> ApiResult<ResponseBase> {
    override suspend fun invoke() = repository.apiInterface.addAldenixNotes(aldenixId, notes, vehicle, token,client)
}
