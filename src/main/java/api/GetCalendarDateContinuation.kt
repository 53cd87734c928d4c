package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Five positional Strings forwarded in order; no apiKey is sent here.
 */
suspend fun UserRepository.getCalendarDate(orgId: String, userId: String, mobile: String, deviceToken: String, appVersion: String) = api.getCalendarDate(orgId, userId, mobile, deviceToken, appVersion)
