/*
 * Turns one answered check into an "insert_fault" multipart submission. When called with a
 * DataItem and an answer code, FaultSubmitAction hides and locks the mileage entry, shows the
 * progress dialog and builds text and file parts from the activity's current state. The remarks
 * and image path are read into parts, then cleared on the activity. After that, insertFaultNew
 * runs on the view model's dispatcher, and InsertFaultObserver handles the result together with
 * the same check.
 */
package app.aldenix

import android.view.View
import app.booking.update.DataItem
import network.ApiCallLauncher
import common.WalkAroundState
import common.FormParts
import kotlin.jvm.internal.Lambda
import app.utils.getPreference
import java.io.File

/**
 * Handles a aldenix check answer: clears the mileage field, posts the check with its notes and
 * photo as a fault record, clearing both, and hands the result to InsertFaultObserver.
 */
class FaultSubmitAction(private val owner: QuestionsListObserver) : Lambda<Unit>(2), (DataItem, Int) -> Unit {
    override fun invoke(check: DataItem, answer: Int) {
        val activity = owner.activity
        // isBusy is set before the request starts, and nothing in this method sets it back.
        activity.isBusy = true
        // The mileage field is hidden and disabled, but its text is still read into the mileage
        // part below.
        activity.mB.etMilege.visibility = View.GONE
        owner.activity.mB.textView10.visibility = View.GONE
        owner.activity.mB.etMilege.isEnabled = false
        activity.progressDialog.show()
        // An answer of 1 is sent as "good", and every other value, such as 0 or 2, is sent as
        // "faulty".
        val submission = FormParts.textPart(if (answer == 1) "good" else "faulty")
        val type = FormParts.textPart("insert_fault")
        val jobId = FormParts.textPart("")
        val driverId = FormParts.textPart(activity.getPreference("DRIVER_ID").toString())
        val vehReg = FormParts.textPart(activity.vehicleBarcode)
        val mileage = FormParts.textPart(activity.mB.etMilege.text.toString().trim())
        FormParts.textPart("1")
        val noOfFaults = FormParts.textPart("0")
        FormParts.textPart(check.checkStatus.toString())
        val faultNotes = FormParts.textPart(activity.remarks)
        val driverLong = FormParts.textPart(activity.longitude)
        val driverLat = FormParts.textPart(activity.latitude)
        val aldenixNumber = FormParts.textPart(WalkAroundState.aldenixNumber)
        val checkIdPart = FormParts.textPart(check.checkId.toString())
        val checkName = FormParts.textPart(check.checkTitle.toString())
        val checkDesc = FormParts.textPart(check.checkDesc.toString())
        val officeName = FormParts.textPart(activity.getPreference("OFFICE_NAME").toString())
        // PH2 to PH6 are always empty file parts, because insertFaultNew needs six non-null photo
        // parts and only PH1 can carry a photo here.
        val emptyFilePart = FormParts.emptyFilePart("PH2")
        val emptyFilePart2 = FormParts.emptyFilePart("PH3")
        val emptyFilePart3 = FormParts.emptyFilePart("PH4")
        val emptyFilePart4 = FormParts.emptyFilePart("PH5")
        val emptyFilePart5 = FormParts.emptyFilePart("PH6")
        // PH1 carries the captured photo when one was taken
        val photoPart = if (activity.imagePath != "") FormParts.filePart("PH1", File(activity.imagePath)) else FormParts.emptyFilePart("PH1")
        // Remarks and image path go out with this answer only, so the next one starts empty.
        owner.activity.remarks = ""
        owner.activity.imagePath = ""
        val model = activity.viewModel
        // The call runs on the view model's dispatcher, and InsertFaultObserver is registered
        // against the activity with the same check.
        ApiCallLauncher.launch({ insertFaultNew(model, type, officeName, jobId, driverId, vehReg, mileage, noOfFaults, submission, faultNotes, driverLong, driverLat, aldenixNumber, checkIdPart, checkName, checkDesc, photoPart, emptyFilePart, emptyFilePart2, emptyFilePart3, emptyFilePart4, emptyFilePart5) }, model.dispatcher).observe(activity, InsertFaultObserver(activity, check))
    }
}
