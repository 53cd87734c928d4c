package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Argument stops is a single String, passed through to api.callFeedback.
 */
suspend fun UserRepository.callFeedback(apiKey: String?, orgId: String?, stops: String?) = api.callFeedback(apiKey, orgId, stops)
