package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Argument jobId is a single String, passed through to api.callFeedback.
 */
suspend fun UserRepository.callFeedback(type: String?, officeName: String?, jobId: String?) = api.callFeedback(type, officeName, jobId)
