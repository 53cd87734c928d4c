package api

import app.retrofit.ext.ApiResult
import app.booking.update.MessageListModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Holds every argument at construction, so each invoke repeats the same request with the same
 * token, user, device and language.
 */
class GetAllMessageLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val userId: String,
    private val deviceId: String,
    private val languageCode: String
) : suspend () -> ApiResult<MessageListModel> {
    override suspend operator fun invoke() = repository.api.getAllMessage(
        authToken = authToken,
        userId = userId,
        deviceId = deviceId,
        languageCode = languageCode
    )
}
