package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The list type comes last, after the device type; all five are Strings.
 */
suspend fun UserRepository.callCompletedJobs(type: String, officeName: String, driverId: String, deviceType: String, listType: String) = api.callCompletedJobs(type, officeName, driverId, deviceType, listType)
