package app.calendar

import android.app.Dialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.booking.update.BreakInfo
import com.velvito.ambulance.dispatch.ui.activity.calenderView.CalandarActivity
import app.utils.getStringPref
import network.ApiCallLauncher

/**
 * Checks that a comment was entered, dismisses the comments dialog and sends the comment for
 * the selected driver break through [ApiCallLauncher].
 */
class AddCommentsClickListener(
    private val activity: CalandarActivity,
    private val editComments: TextView,
    private val commentsPopUp: Dialog,
    private val breakInfo: BreakInfo,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A comment made only of whitespace counts as empty, so the dialog stays open and a toast
        // asks for input instead.
        if (editComments.text.toString().trim().isNotEmpty()) {
            commentsPopUp.dismiss()

            // The text is read again after the dialog is dismissed, and the same trimmed value is
            // sent as the comment.
            val comment = editComments.text.toString().trim()
            val commentsID = breakInfo.driver_break_id
            // The progress dialog is shown before the call starts; CommentSaveObserver is the
            // only place that can hide it again.
            activity.progressDialog.show()
            // This throws if the activity's view model has not been created yet.
            val viewModel = activity.calenderViewModel!!
            val officeName = getStringPref(activity, "OFFICE_NAME").toString()


            ApiCallLauncher.launch({
                addCommentsAction(
                    viewModel,
                    "update_driver_break_comments",
                    officeName,
                    commentsID,
                    comment
                )
            }, viewModel.networkHelper)
                .observe(activity, CommentSaveObserver(activity))

        } else {
            Toast.makeText(activity, "Please enter comments", Toast.LENGTH_SHORT).show()
        }
    }
}
