package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Size is capitalised as written; it is forwarded unchanged after part.
 */
suspend fun UserRepository.fetchQuestionAldeNix(apiKey: String, orgId: String, part: String, Size: String) = api.fetchQuestionAldeNix(apiKey, orgId, part, Size)
