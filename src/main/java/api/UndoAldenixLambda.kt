package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResponseBase

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The aldenixNumber string travels with the undo request; it is forwarded as given, empty or not.
 */
class UndoAldenixLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String,
    private val checkId: String,
    private val aldenixNumber: String
) : suspend () -> ApiResult<ResponseBase> {
    override suspend operator fun invoke() = repository.api.undoAldenix(
        type = type,
        officeName = officeName,
        checkId = checkId,
        aldenixNumber = aldenixNumber
    )
}
