package com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord

import androidx.lifecycle.LiveData
import api.fetchFenveRiaStoreList
import api.fetchResourceEquipmentList
import app.booking.update.CategoryResponse
import app.booking.update.FenveRiaResponse
import com.velvito.ambulance.dispatch.utils.Resource
import network.ApiCallLauncher

/** The equipment of the driver's vehicle, to choose the faulty one from. */
fun FenveRiaViewModel.fetchResourceEquipmentList(
    type: String, officeName: String, driverId: String
): LiveData<Resource<CategoryResponse>> =
    ApiCallLauncher.launch({ userRepository.fetchResourceEquipmentList(type, officeName, driverId) }, networkHelper)

/** Reports a fault of one piece of equipment of the resource. */
fun FenveRiaViewModel.fetchResourceFenveRiaStore(
    type: String, officeName: String, driverId: String, resourceEquipmentId: String, resourceId: String,
    fault: String, assetNo: String, faultyComments: String
): LiveData<Resource<FenveRiaResponse>> =
    ApiCallLauncher.launch({
        // The argument order must match the repository's parameter order. All of them are strings,
        // so a swapped pair still compiles.
        userRepository.fetchFenveRiaStoreList(type, officeName, driverId, resourceEquipmentId, resourceId, fault, assetNo, faultyComments)
    }, networkHelper)
