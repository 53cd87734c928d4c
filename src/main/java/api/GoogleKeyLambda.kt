package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Sends the token and package name as given; each invoke issues a fresh request.
 */
class GoogleKeyLambda(
    private val repository: UserRepository,
    private val authToken: String,
    private val packageName: String
) {
    suspend operator fun invoke() = repository.api.getGoogleKey(
        authToken = authToken,
        packageName = packageName
    )
}
