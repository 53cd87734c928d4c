/*
 * Runs the password-reset screen for drivers. A tap on the button checks the email field, hides
 * the keyboard and asks the view model for a reset request. The request's result comes back as a
 * stream of loading, success or error states, which an observer turns into a loading dialog and
 * snackbar messages. On success the screen closes itself after a short delay.
 */
package com.velvito.ambulance.dispatch.ui.activity.forgotpassword

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.base.BaseActivity
import com.velvito.ambulance.dispatch.databinding.ActivityForgotPasswordBinding
import app.utils.getPreference
import utils.showSnackbar

class ForgotPasswordActivity: BaseActivity() {
    /**
     * Inflated lazily on first use; onCreate uses it first through setContentView, so the views
     * exist before any listener reads them.
     */
    val mB by lazy { ActivityForgotPasswordBinding.inflate(layoutInflater) }

    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mB.root)
    }

    override fun setupViews() {
    }

    override fun setupObservers() {

        // Checks for an empty field before checking the email format, so each problem gets its own
        // snackbar message; a request is sent only when both checks pass.
        mB.btnForgotPassword.setOnClickListener {
            val enteredEmail = mB.etUserEmail.text.toString().trim()

            if (enteredEmail.isNotEmpty()) {

                val isEmailValid = mB.etUserEmail.text.trim().toString()
                    .let { !TextUtils.isEmpty(it) && Patterns.EMAIL_ADDRESS.matcher(it).matches() }

                if (isEmailValid) {

                    // Hide the keyboard before sending the request
                    mB.clForgotPassword.clearFocus()
                    val imm = mB.clForgotPassword.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(mB.clForgotPassword.windowToken, 0)
                    // Each valid tap starts a new request and observes its LiveData with this
                    // activity as lifecycle owner, so updates stop once the activity is destroyed.
                    viewModel.forgotPassword(
                        type = "driver_forgotpass",
                        officeName = this.getPreference("OFFICE_NAME").toString(),
                        email = mB.etUserEmail.text.toString().trim(),
                        deviceType = "android"
                    ).observe(this, forgotPasswordObserver())
                } else {
                    mB.clForgotPassword.showSnackbar("Please enter valid email address")
                }

            } else {
                mB.clForgotPassword.showSnackbar("Please enter email address")
            }
        }
    }

    /**
     * Success and Error both hide the dialog that Loading showed, then show the state's text.
     */
    private fun forgotPasswordObserver() = Observer<ForgottenState> {
        when (it) {
            is ForgottenState.Loading -> {
                showLoadingDialog()
            }
            is ForgottenState.Success -> {
                hideLoadingDialog()
                mB.clForgotPassword.showSnackbar(it.email)
                // Waits 1000 ms before finishing so the success snackbar stays visible briefly;
                // posting to the main looper keeps finish on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed({
                    finish()
                }, 1000)
            }
            is ForgottenState.Error -> {
                hideLoadingDialog()
                mB.clForgotPassword.showSnackbar(it.msg)
            }
        }
    }
}
