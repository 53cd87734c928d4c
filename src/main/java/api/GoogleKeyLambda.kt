package api

import app.retrofit.ext.ApiResult
import app.booking.update.GoogleKeyModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Sends the token and package name as given; each invoke issues a fresh request.
 */
class GoogleKeyLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val packageName: String
) : suspend () -> ApiResult<GoogleKeyModel> {
    override suspend operator fun invoke() = repository.api.getGoogleKey(
        authToken = authToken,
        packageName = packageName
    )
}
