package app.dispatch.messagejobs

import android.util.Log
import androidx.lifecycle.Observer
import app.booking.update.ForgotPassModel
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageOfficeActivity
import com.velvito.ambulance.dispatch.utils.Resource
import helpers.ScreenHelper

/**
 * The reply to a message sent to the operator: on status 1 the typed text is cleared and the list
 * reloaded so the message shows; otherwise the server's message is shown.
 */
class OperatorSelectionObserver(private val activity: MessageOfficeActivity) : Observer<Resource<ForgotPassModel>> {
    override fun onChanged(resource: Resource<ForgotPassModel>) {
        when (resource.status) {
            Resource.Status.LOADING -> activity.progressDialog.show()
            Resource.Status.SUCCESS -> {
                activity.progressDialog.dismiss()
                val data = resource.data
                if (data != null && data.status == 1) {
                    activity.binding.etText.setText("")
                    // The text is cleared only on status 1, so a rejected message stays in the
                    // box.
                    activity.loadMessages(false)
                } else {
                    // When the body or its msg is null, toString() shows the text "null".
                    ScreenHelper.showMessage(activity.binding.clMessage, data?.msg.toString())
                }
            }
            Resource.Status.ERROR -> {
                Log.e("TAG", "setupObserverER: ${resource.message}")
                activity.progressDialog.dismiss()
                // A null error message is shown as the text "null".
                ScreenHelper.showMessage(activity.binding.clMessage, resource.message.toString())
            }
        }
    }
}
