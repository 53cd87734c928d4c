/*
 * A suspend function object that wraps the repository call; building it sends nothing.
 */
package changepass

import api.callChangePassword
import app.booking.update.ForgotPassModel
import app.retrofit.ext.ApiResult
import com.velvito.ambulance.dispatch.ui.activity.changepassword.ChangePasswordViewModel

/** The change-password request, sent with the office, the user and both passwords given here. */
class ChangePasswordLambda(
    private val viewModel: ChangePasswordViewModel,
    private val type: String,
    private val officeName: String,
    private val userName: String,
    private val oldPassword: String,
    private val newPassword: String,
    private val deviceType: String,
) : suspend () -> ApiResult<ForgotPassModel> {
    /**
     * Each invoke calls callChangePassword once with the stored values, so invoking twice sends
     * two requests. The result is the repository's ApiResult, passed on unchanged.
     */
    override suspend fun invoke() =
        viewModel.userRepository.callChangePassword(type, officeName, userName, oldPassword, newPassword, deviceType)
}
