package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Thin suspend wrapper: same four Strings, same order, result passed straight through.
 */
suspend fun UserRepository.fetchFenveRiaReport(type: String, officeName: String, driverId: String, resourceId: String) = api.fetchFenveRiaReport(type, officeName, driverId, resourceId)
