/*
 * Forwards five Strings, unchanged and in order, to the repository's api call.
 */
package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

suspend fun UserRepository.callAllRequest(type: String, officeName: String, fromDate: String, toDate: String, driverId: String) = api.callAllRequest(type, officeName, fromDate, toDate, driverId)
