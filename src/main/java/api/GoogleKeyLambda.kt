package api

import app.retrofit.ext.ApiResult
import app.booking.update.GoogleKeyModel

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Sends the type and office name as given; each invoke issues a fresh request.
 */
class GoogleKeyLambda(
    private val repository: UserRepository,
    private val type: String,
    private val officeName: String
) : suspend () -> ApiResult<GoogleKeyModel> {
    override suspend operator fun invoke() = repository.api.getGoogleKey(
        type = type,
        officeName = officeName
    )
}
