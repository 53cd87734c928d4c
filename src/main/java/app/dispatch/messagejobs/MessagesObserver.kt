package app.dispatch.messagejobs

import android.util.Log
import androidx.lifecycle.Observer
import app.booking.update.DefaultMessageList
import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageOfficeActivity
import com.velvito.ambulance.dispatch.utils.Resource

/**
 * The office's default messages: once they arrive they become the picker's items. A reply without
 * DATA, or an error, leaves the current items as they are.
 */
class MessagesObserver(private val activity: MessageOfficeActivity) : Observer<Resource<DefaultMessageList>> {
    override fun onChanged(resource: Resource<DefaultMessageList>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> resource.data?.data?.let { activity.messages = it }
            // Loading is ignored; this observer shows no progress dialog for the default messages.
            Resource.Status.ERROR -> Log.e("TAG", "setupObserverER: ${resource.message}")
            else -> {}
        }
    }
}
