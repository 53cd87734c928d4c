package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Takes no apiKey; orgId leads and pageNo is passed as String.
 */
suspend fun UserRepository.callCompletedJobs(orgId: String, userId: String, resId: String, pageNo: String, status: String) = api.callCompletedJobs(orgId, userId, resId, pageNo, status)
