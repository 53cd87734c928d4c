package com.velvito.ambulance.dispatch.ui.activity.mesageOffice

import androidx.lifecycle.LiveData
import app.booking.update.DefaultMessageList
import app.booking.update.MessageListModel
import app.dispatch.messagejobs.AllMessagesCoroutine
import app.dispatch.messagejobs.DefaultMessageCoroutine
import com.velvito.ambulance.dispatch.utils.Resource
import network.ApiCallLauncher

/*
 * The message view model's calls, as the office messages screen makes them.
 */

/** The messages between this driver and the office (type, office_name, driver_id, device_type). */
fun MessageViewModel.getAllMessageResponse(type: String, officeName: String, driverId: String, deviceType: String): LiveData<Resource<MessageListModel>> =
    ApiCallLauncher.launch({ AllMessagesCoroutine(this, type, officeName, driverId, deviceType)() }, networkHelper)

/** The office's default messages for the picker (type, office_name). */
fun MessageViewModel.getDefaultMessagesResponse(type: String, officeName: String): LiveData<Resource<DefaultMessageList>> =
    ApiCallLauncher.launch({ DefaultMessageCoroutine(this, type, officeName)() }, networkHelper)
