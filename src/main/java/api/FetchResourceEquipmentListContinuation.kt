package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Forwards driverId unchanged to api.fetchResourceEquipmentList, preserving order.
 */
suspend fun UserRepository.fetchResourceEquipmentList(type: String, officeName: String, driverId: String) = api.fetchResourceEquipmentList(type, officeName, driverId)
