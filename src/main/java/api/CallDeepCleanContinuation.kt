/*
 * Forwards deep clean calls; officeName comes last here, after registerNo and driverName.
 */
package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

suspend fun UserRepository.callDeepClean(type: String, registerNo: String, driverName: String, officeName: String) = api.callDeepClean(type, registerNo, driverName, officeName)
