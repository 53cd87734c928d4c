package com.velvito.ambulance.dispatch.ui.activity.aldenix

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.booking.update.AldenixResponse
import com.velvito.ambulance.dispatch.utils.Resource
import repository.UserRepository
import network.ApiClient
import network.ApiCallLauncher.launch as flowApiCall
import api.fetchVehicleDetail
import api.fetchVehicleRegisterNo

class AldenixViewModel(private val userRepository: UserRepository, private val networkHelper: ApiClient) : ViewModel(){

    /**
     * The repository call is run through flowApiCall with the network helper and observed by the
     * caller.
     */
    fun fetchVehicleRegisterNo(type: String, office_name: String) =
        flowApiCall({
            userRepository.fetchVehicleRegisterNo(type, office_name)
        }, networkHelper)

    /**
     * This follows the same pattern as the vehicle list. The result comes back as LiveData of
     * Resource, so callers can tell loading, success and failure apart.
     */
    fun fetchVehicleDetail(action: String?, ts: String?, mobile: String?, vehicle_barcode: String): LiveData<Resource<AldenixResponse>> {
        return flowApiCall({
            userRepository.fetchVehicleDetail(action, ts, mobile, vehicle_barcode)
        }, networkHelper)
    }

}
