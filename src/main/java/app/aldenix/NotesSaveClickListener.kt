/*
 * Saves the notes typed into a dialog for one check. On click, a non-blank trimmed entry is stored
 * as the activity's remarks and sent through addAldenixNotes with the office name and current
 * aldenix number, and NotesSaveObserver watches the result. A blank entry only shows a toast and
 * leaves the dialog open.
 */
package app.aldenix

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.Toast
import app.booking.update.DataItem
import network.ApiCallLauncher
import common.WalkAroundState
import app.utils.getPreference

class NotesSaveClickListener(
    private val parent: NotesDialogLambda,
    private val etNotes: EditText,
    private val checkItem: DataItem,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Whitespace-only input, such as three spaces, trims to length 0 and falls through to the
        // toast.
        if (etNotes.text.toString().trim().length > 0) {
            val activity = parent.owner.activity
            // The remarks stay on the activity until FaultSubmitAction sends them as fault notes
            // and clears them.
            activity.remarks = etNotes.text.toString().trim()
            val questionsActivity = parent.owner.activity
            val checkId = checkItem.checkId.toString()
            questionsActivity.progressDialog.show()
            val model = questionsActivity.viewModel
            val officeName = questionsActivity.getPreference("OFFICE_NAME").toString()
            val faultNotes = questionsActivity.remarks
            val aldenixNumber = WalkAroundState.aldenixNumber
            ApiCallLauncher.launch({ addAldenixNotes(model, "update_aldenix_notes", officeName, checkId, faultNotes, aldenixNumber) }, model.dispatcher).observe(questionsActivity, NotesSaveObserver(questionsActivity))
            // The dialog closes right after the call is launched, before any result arrives.
            dialog.dismiss()
            return
        }
        Toast.makeText(parent.owner.activity, "Please enter notes", Toast.LENGTH_SHORT).show()
    }
}
