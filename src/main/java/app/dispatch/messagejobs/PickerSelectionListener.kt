package app.dispatch.messagejobs

import com.velvito.ambulance.dispatch.ui.activity.mesageOffice.MessageOfficeActivity
import picker.PickerItem

/**
 * What the default-message picker hands back when closed: the chosen message is sent to the
 * operator; closing it with nothing chosen sends nothing.
 */
class PickerSelectionListener(private val activity: MessageOfficeActivity) : (List<PickerItem>) -> Unit {
    override fun invoke(selected: List<PickerItem>) {
        // Only the first selection is sent; any further items are dropped.
        selected.firstOrNull()?.let { MessageOfficeActivity.sendMessageToOperator(activity, it.text) }
    }
}
