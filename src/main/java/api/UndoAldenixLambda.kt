package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResponseBase

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The remarks string travels with the undo request; it is forwarded as given, empty or not.
 */
class UndoAldenixLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val userId: String,
    private val aldenixId: String,
    private val remarks: String
) : suspend () -> ApiResult<ResponseBase> {
    override suspend operator fun invoke() = repository.api.undoAldenix(
        authToken = authToken,
        userId = userId,
        aldenixId = aldenixId,
        remarks = remarks
    )
}
