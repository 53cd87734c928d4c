package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Eight positional Strings go straight to the api call, so swapping driverId and resourceId goes
 * unnoticed by the compiler.
 */
suspend fun UserRepository.fetchFenveRiaStoreList(type: String, officeName: String, driverId: String, resourceEquipmentId: String, resourceId: String, fault: String, assetNo: String, faultyComments: String) = api.fetchFenveRiaStoreList(type, officeName, driverId, resourceEquipmentId, resourceId, fault, assetNo, faultyComments)
