/*
 * Forwards driver status changes to the repository's api, five Strings unchanged, in order.
 */
package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

suspend fun UserRepository.callChangeStatus(type: String, officeName: String, driverId: String, driverStatus: String, deviceType: String) = api.callChangeStatus(type, officeName, driverId, driverStatus, deviceType)
