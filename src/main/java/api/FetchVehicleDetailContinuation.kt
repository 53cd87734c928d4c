package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Parameter user_id is forwarded unchanged as the third positional argument.
 */
suspend fun UserRepository.fetchVehicleDetail(apiKey: String?, orgId: String?, user_id: String?, from: String?) = api.fetchVehicleDetail(apiKey, orgId, user_id, from)
