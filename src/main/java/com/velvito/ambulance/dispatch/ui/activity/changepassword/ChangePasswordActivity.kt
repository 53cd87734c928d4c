package com.velvito.ambulance.dispatch.ui.activity.changepassword

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.base.BaseActivity
import com.velvito.ambulance.dispatch.databinding.ActivityChangePasswordBinding
import prefs.getPreference
import changepass.ChangePasswordLambda
import changepass.ChangePasswordObserver
import network.ApiCallLauncher
import utils.ActivityUtils

/**
 * Validates the change password form locally before any request is sent.
 */
class ChangePasswordActivity : BaseActivity() {
    private val mB by lazy { ActivityChangePasswordBinding.inflate(layoutInflater) }

    private val viewModel: ChangePasswordViewModel by viewModels()


    override fun setupObservers() {
        // The checks run in screen order and stop at the first empty field, so only one message
        // shows per tap.
        mB.btnChangePassword.setOnClickListener {
            val officeName: String?
            val userName: String?
            val oldPassword: String?
            val newPassword: String?
            if (mB.etOfficeName.text.toString().trim().length == 0) {
                ActivityUtils.showMessage(
                    mB.clChangePassword,
                    "Please enter office name"
                )
                return@setOnClickListener
            } else if (mB.etUserName.text.toString().trim().length == 0) {
                ActivityUtils.showMessage(mB.clChangePassword, "Please enter user name")

                return@setOnClickListener
            } else if (mB.etOldPassword.text.toString().trim().length == 0) {
                ActivityUtils.showMessage(
                    mB.clChangePassword,
                    "Please enter old password"
                )
                return@setOnClickListener
            } else if (mB.etNewPassword.text.toString().trim().length == 0) {
                ActivityUtils.showMessage(
                    mB.clChangePassword,
                    "Please enter new password"
                )
                return@setOnClickListener
            } else if (mB.etConfirmPassword.text.toString().trim().length == 0) {
                ActivityUtils.showMessage(
                    mB.clChangePassword,
                    "Please enter confirm password"
                )
                return@setOnClickListener
            } else if (mB.etConfirmPassword.text.toString()
                    .trim() != mB.etNewPassword.text.toString().trim()
            ) {
                ActivityUtils.showMessage(
                    mB.clChangePassword,
                    "New password and confirm password must be same"
                )
                return@setOnClickListener
            }
            // Clearing focus and hiding the keyboard before the request keeps the keyboard from
            // covering the result message.
            mB.clChangePassword.clearFocus()
            val imm =
                mB.clChangePassword.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(mB.clChangePassword.windowToken, 0)
            val type = "driver_changepass"
            // The office name is read from stored preferences rather than the etOfficeName field,
            // which is only checked for being non-empty; toString() turns a missing value into the
            // text "null".
            officeName = getPreference("OFFICE_NAME").toString()
            userName = mB.etUserName.text.toString().trim()
            oldPassword = mB.etOldPassword.text.toString().trim()
            newPassword = mB.etNewPassword.text.toString().trim()


            // A new LiveData and observer are made on every valid tap, so repeated taps send
            // repeated requests.
            ApiCallLauncher.launch(
                ChangePasswordLambda(
                    viewModel,
                    type,
                    officeName,
                    userName,
                    oldPassword,
                    newPassword,
                    "android"
                ), viewModel.networkHelper
            ).observe(
                this,
                ChangePasswordObserver(this)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mB.root)
    }
}
