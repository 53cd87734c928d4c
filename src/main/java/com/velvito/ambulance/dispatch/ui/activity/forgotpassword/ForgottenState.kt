package com.velvito.ambulance.dispatch.ui.activity.forgotpassword

/** The forgot-password request as the screen shows it: waiting, the reply's message, or the error. */
sealed class ForgottenState {
    /**
     * A single object, because waiting carries no data.
     */
    object Loading : ForgottenState()

    /** [email] holds the backend's answer, shown to the user. */
    data class Success(val email: String) : ForgottenState()

    data class Error(val msg: String) : ForgottenState()
}
