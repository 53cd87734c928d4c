/*
 * Maps the change-password Resource states onto the screen. LOADING shows the progress dialog, and
 * every other state dismisses it before reporting.
 */
package changepass

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.booking.update.ForgotPassModel
import app.utils.showMessage
import app.utils.showToast
import com.velvito.ambulance.dispatch.R
import com.velvito.ambulance.dispatch.ui.activity.changepassword.ChangePasswordActivity
import com.velvito.ambulance.dispatch.utils.Resource

/**
 * A changed password closes the screen with the backend's message; a refusal or a failed call
 * leaves it open with the message.
 */
class ChangePasswordObserver(val activity: ChangePasswordActivity) : Observer<Resource<ForgotPassModel>> {
    override fun onChanged(resource: Resource<ForgotPassModel>) {
        // Looked up on each change, to anchor the snackbar for the messages below.
        val layout = activity.findViewById<View>(R.id.clChangePassword)
        when (resource.status) {
            Resource.Status.LOADING -> activity.progressDialog.show()
            Resource.Status.SUCCESS -> {
                activity.progressDialog.dismiss()
                val result = resource.data
                // Only status 1 counts as success. A null body or any other status shows msg, and
                // toString turns a missing msg into null.
                if (result != null && result.status == 1) {
                    showToast(activity, activity, result.msg.toString(), Toast.LENGTH_SHORT)
                    activity.finish()
                } else showMessage(layout, result?.msg.toString())
            }
            else -> {
                activity.progressDialog.dismiss()
                showMessage(layout, resource.message.toString())
            }
        }
    }
}
