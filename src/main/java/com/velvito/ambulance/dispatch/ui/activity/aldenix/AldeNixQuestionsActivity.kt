/*
 * Runs a question-based check for the vehicle whose barcode arrives in the launching intent.
 * onCreate stamps a shared trace id, starts a one-shot location fix, and asks the view model for
 * the vehicle details and the question list, showing the progress dialog while each request loads.
 * A camera result that matches requestCode comes back through onActivityResult, which saves the
 * photo to the gallery, resolves its file path and uploads it under the current checkId.
 * updateDriverStatus sends a status under the same trace id, so onCreate must run before either
 * request. The Complete button closes the screen only when the adapter's answered count equals the
 * question count.
 */
package com.velvito.ambulance.dispatch.ui.activity.aldenix

import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseActivity
import adapter.QuestionAdapter
import com.velvito.ambulance.dispatch.utils.Resource
import com.velvito.ambulance.dispatch.databinding.ActivityWalkAroundQuestionsBinding
import common.WalkAroundState
import common.FormParts
import app.utils.showToast
import app.booking.update.DataItem
import app.booking.update.ResponseBase
import app.booking.update.AldenixResponse
import app.aldenix.DriverStatusObserver
import app.aldenix.QuestionsListObserver
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.utils.getPreference
import tracking.LocationTracker
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Date

class AldeNixQuestionsActivity : BaseActivity(), LocationTracker.Listener {
    /**
     * Lazy, so the binding is inflated only when setContentView first reads it, after the activity
     * is attached and layoutInflater is available.
     */
    val binding: ActivityWalkAroundQuestionsBinding by lazy {
        ActivityWalkAroundQuestionsBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Scoped to this activity, so the same view model survives configuration changes while the
     * screen stays open.
     */
    val viewModel: AldenixViewModel by viewModels()
    var vehicleBarcode = ""
    var latitude: String = ""
    var longitude: String = ""
    @JvmField var remarks: String = ""
    @JvmField var imagePath: String = ""
    @JvmField var checkId: String = ""
    /**
     * Compared against the incoming request code in onActivityResult; results with any other code
     * are ignored.
     */
    @JvmField val requestCode  = 111
    @JvmField var questions: ArrayList<DataItem> = arrayListOf()
    @JvmField var selectedAnswers: ArrayList<Int> = arrayListOf()

    /**
     * lateinit: it must be assigned in onCreate before onLocationChanged or any other use touches
     * it.
     */
    private lateinit var locationTracker: LocationTracker
    @JvmField var isBusy = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The epoch-millisecond time becomes the trace id for this aldenix. It is stored in
        // WalkAroundState so the image upload and the status update below send the same id.
        val traceId = Date().time.toString()
        WalkAroundState.aldenixNumber = traceId

        locationTracker = LocationTracker(this)
        locationTracker.setListener(this)
        locationTracker?.start()
        // If the extra is absent, toString() turns the null into the text "null", and that text is
        // then sent as the barcode.
        vehicleBarcode = intent.getStringExtra("dataResponse").toString()
        // Office name and driver id come from stored preferences. LOADING shows the progress
        // dialog, and both SUCCESS and ERROR dismiss it.
        viewModel.fetchVehicleDetail("fetch_vehicle_details",getPreference("OFFICE_NAME").toString(),getPreference("DRIVER_ID").toString(),vehicleBarcode)
            .observe(this) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        progressDialog.dismiss()
                        // The first item is read only when the response status is 1; a null
                        // response fails this check and skips the read.
                        if ((it.data as AldenixResponse?)?.status == 1) {
                            val vehicle = (it.data as AldenixResponse).aldenixItems[0]
                        }
                    }

                    Resource.Status.LOADING -> {
                        progressDialog.show()
                    }

                    Resource.Status.ERROR -> {
                        Log.e("TAG", "setupObserverER: " + it.message)
                        progressDialog.dismiss()
                    }
                }
            }

        binding.tvVehicleRegNo.text = "Resources : " + vehicleBarcode
        binding.etMilege.requestFocus()

        binding.btnComplete.setOnClickListener {
            // The recycler's adapter must already be a QuestionAdapter here, or the cast throws.
            // For example, with 5 questions and 4 answered, the toast below asks for completion
            // and the screen stays open.
            if ((binding.recyclerQuestion.adapter as QuestionAdapter).answeredCount == questions.size) {
                finish()
                Toast.makeText(this, "Thank you for your submission of VDI Info, details are recorded into the system.", Toast.LENGTH_LONG).show()

            } else {
                showToast(this, this, "Please complete all questions", Toast.LENGTH_SHORT)
            }
        }

        binding.recyclerQuestion.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Shown before the question request starts; that request's results go to
        // QuestionsListObserver.
        progressDialog.show()

        viewModel.fetchQuestionList("fault_name_list",getPreference("OFFICE_NAME").toString(),getPreference("DRIVER_ID").toString(),vehicleBarcode)
            .observe(this, QuestionsListObserver(this))

    }

    /**
     * Only the first fix is kept: the tracker is stopped right away, so latitude and longitude
     * keep the position from that first callback.
     */
    override fun onLocationChanged(location: Location?) {
        latitude = location!!.latitude.toString()
        longitude = location.longitude.toString()
        locationTracker?.stop()
    }

    /**
     * Sends four text parts and one file part. The trace id is the one stored in WalkAroundState
     * by onCreate, so it matches what updateDriverStatus sends.
     */
    fun uploadAldeNixImage(checkId: String) {
        progressDialog.show()

        val officeName: RequestBody = FormParts.textPart(getPreference("OFFICE_NAME").toString())
        val type: RequestBody = FormParts.textPart("update_aldenix_image")
        val checkIdBody: RequestBody = FormParts.textPart(checkId)
        val traceId: RequestBody = FormParts.textPart(WalkAroundState.aldenixNumber)

        // With no captured image, an empty part is still sent under the same "PH1" name.
        val file: MultipartBody.Part = if (imagePath != "") {
            FormParts.filePart("PH1",File(imagePath))
        } else {
            FormParts.emptyFilePart("PH1")
        }

        viewModel.sendAldenixImage(type,officeName, checkIdBody, file,traceId)
            .observe(this, object : Observer<Any?> {
                override fun onChanged(value: Any?) {
                    val resource = value as Resource<*>
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            progressDialog.dismiss()
                            // Status 1 clears the remarks and image path, so a later upload
                            // without a new photo sends the empty file part and not the old file.
                            if ((resource.data as ResponseBase?)?.status == 1) {
                                setRemarks("")
                                setImagePath("")

                            } else {
                                Toast.makeText(this@AldeNixQuestionsActivity, "Something went wrong", Toast.LENGTH_SHORT).show()

                            }

                        }

                        Resource.Status.LOADING -> {
                            progressDialog.show()
                        }

                        Resource.Status.ERROR -> {
                            Log.e("TAG", "setupObserverER: " + resource.message)
                            progressDialog.dismiss()
                        }

                        else -> {}
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold. A cancelled capture or any other request code leaves
        // imagePath unchanged and starts no upload.
        if (requestCode == this.requestCode && resultCode == RESULT_OK && data != null) {
            try {
                // Store the captured thumbnail in the gallery and resolve its file path for upload
                val extras = data!!.getExtras()
                val takenImage =
                    extras?.get("data") as Bitmap
                val bytes = ByteArrayOutputStream()
                takenImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                // insertImage returns the new item's content URI as a string. That URI is queried
                // below for its DATA column to get a file path that File can open.
                val destination = MediaStore.Images.Media.insertImage(
                    contentResolver,
                    takenImage,
                    System.currentTimeMillis().toString(),
                    null
                )
                val uri = Uri.parse(destination)
                // If the resolver or cursor is null, the path stays empty, and the upload goes out
                // with the empty file part.
                val path: String = if (contentResolver != null) {
                    val cursor = contentResolver.query(uri, null, null, null, null)
                    if (cursor != null) {
                        cursor.moveToFirst()
                        val idx: Int = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        cursor.getString(idx).also { cursor.close() }
                    } else ""
                } else ""

                imagePath = path
                uploadAldeNixImage(checkId)
            } catch (e: java.lang.Exception) {
                Log.e("TAG", "onActivityResult: " + e.message.toString())
            }
        }
    }

    /**
     * Called after a successful upload to reset the stored path; direct assignment has the same
     * effect.
     */
    fun setImagePath(imagePath: String) {
        this.imagePath = imagePath
    }

    fun setRemarks(remarks: String) {
        this.remarks = remarks
    }

    /** The screen's views, as the check's steps name them. */
    val mB: ActivityWalkAroundQuestionsBinding
        get() = binding

    companion object {
        const val DEFAULT_STATE = 0

        /** The screen's state when an undo starts. */
        const val aldenixUiState = DEFAULT_STATE

        @JvmStatic
        fun updateDriverStatus(activity: AldeNixQuestionsActivity, checkId: String, status: String) {
            activity.progressDialog.show()
            activity.viewModel.updateJobStatus("ok_to_driver_status_update",
                checkId,
                WalkAroundState.aldenixNumber,
                status, activity.getPreference("OFFICE_NAME").toString(), activity.getPreference("REG_NO").toString(),activity.getPreference("DRIVER_ID").toString())
                .observe(activity, DriverStatusObserver(activity))
        }


    }
}
