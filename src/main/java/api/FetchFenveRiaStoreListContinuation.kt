package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Eight positional Strings go straight to the api call, so swapping vehId and vehIdStore goes
 * unnoticed by the compiler.
 */
suspend fun UserRepository.fetchFenveRiaStoreList(apiKey: String, orgId: String, vehId: String, vehIdStore: String, latLong: String, user_id: String, resId: String, from: String) = api.fetchFenveRiaStoreList(apiKey, orgId, vehId, vehIdStore, latLong, user_id, resId, from)
