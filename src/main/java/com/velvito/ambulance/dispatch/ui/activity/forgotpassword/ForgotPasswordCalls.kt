package com.velvito.ambulance.dispatch.ui.activity.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import api.callForgotPassword
import app.base.BaseActivity
import com.velvito.ambulance.dispatch.utils.Resource
import network.ApiCallLauncher

/**
 * Sends the forgot-password form; a reply with status 1 is a success, any other reply or a failed
 * call an error, each with its message.
 */
fun ForgotPasswordViewModel.forgotPassword(
    type: String, officeName: String, email: String, deviceType: String
): LiveData<ForgottenState> =
    Transformations.map(ApiCallLauncher.launch({
        userRepository.callForgotPassword(type, officeName, email, deviceType)
    }, networkHelper)) {
        // LOADING maps straight across. ERROR and any other status become Error with the call's
        // message.
        when (it.status) {
            Resource.Status.LOADING -> ForgottenState.Loading
            // A successful call is still an Error unless status is 1. A null body or msg becomes
            // the text "null".
            Resource.Status.SUCCESS ->
                if (it.data?.status == 1) ForgottenState.Success(it.data?.msg.toString())
                else ForgottenState.Error(it.data?.msg.toString())
            else -> ForgottenState.Error(it.message.toString())
        }
    }

fun BaseActivity.showLoadingDialog() = progressDialog.show()

fun BaseActivity.hideLoadingDialog() = progressDialog.dismiss()
