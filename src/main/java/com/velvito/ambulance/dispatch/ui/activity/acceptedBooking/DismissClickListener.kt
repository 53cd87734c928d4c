/*
 * Dialog button listener that only dismisses its dialog, shared through one companion instance.
 */
package com.velvito.ambulance.dispatch.ui.activity.acceptedBooking

import android.content.DialogInterface

class DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {
        val DISMISS_LISTENER: DialogInterface.OnClickListener = DismissClickListener()
    }

}
