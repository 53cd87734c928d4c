/*
 * Forwards calendar date fetch; year and month come as Strings, before driverId.
 */
package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

suspend fun UserRepository.getCalendarDate(type: String, officeName: String, year: String, month: String, driverId: String) = api.getCalendarDate(type, officeName, year, month, driverId)
