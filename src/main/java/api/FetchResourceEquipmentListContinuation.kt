package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Forwards vehId unchanged to api.fetchResourceEquipmentList, preserving order.
 */
suspend fun UserRepository.fetchResourceEquipmentList(apiKey: String, orgId: String, vehId: String) = api.fetchResourceEquipmentList(apiKey, orgId, vehId)
