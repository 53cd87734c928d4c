package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * The vehicle barcode is forwarded unchanged after the driver id.
 */
suspend fun UserRepository.fetchQuestionAldeNix(type: String, officeName: String, driverId: String, vehicleBarcode: String) = api.fetchQuestionAldeNix(type, officeName, driverId, vehicleBarcode)
