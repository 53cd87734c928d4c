package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Parameter driverId is forwarded unchanged as the third positional argument.
 */
suspend fun UserRepository.fetchVehicleDetail(type: String?, officeName: String?, driverId: String?, resource: String?) = api.fetchVehicleDetail(type, officeName, driverId, resource)
