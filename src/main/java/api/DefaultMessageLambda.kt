package api

import app.retrofit.ext.ApiResult
import app.booking.update.DefaultMessageList

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Binds the token and message type once; invoking again sends the identical request.
 */
class DefaultMessageLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val messageType: String
) : suspend () -> ApiResult<DefaultMessageList> {
    override suspend operator fun invoke() = repository.api.getDefaultMessage(
        authToken = authToken,
        messageType = messageType
    )
}
