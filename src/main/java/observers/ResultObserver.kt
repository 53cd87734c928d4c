package observers

import android.widget.Toast
import androidx.lifecycle.Observer
import app.booking.update.DeepCleanModel
import com.velvito.ambulance.dispatch.ui.activity.Scanner.ScanBarcodeActivity
import com.velvito.ambulance.dispatch.utils.Resource

/**
 * The deep-clean audit's answer on the scan screen: the progress dialog while it is sent, then the
 * backend's message, after which the screen closes; when it could not be sent, the error is shown
 * and the scanner waits for the next code.
 */
class ResultObserver<T>(private val activity: ScanBarcodeActivity) : Observer<Resource<T>> {
    override fun onChanged(value: Resource<T>) {
        when (value.status) {
            // LOADING shows the dialog; both other states dismiss it.
            Resource.Status.LOADING -> activity.progressDialog.show()
            Resource.Status.SUCCESS -> {
                activity.progressDialog.dismiss()
                // Shown before finish; the toast stays up after the screen closes.
                Toast.makeText(activity, (value.data as DeepCleanModel?)?.message.toString(), Toast.LENGTH_LONG).show()
                activity.finish()
            }
            Resource.Status.ERROR -> {
                activity.progressDialog.dismiss()
                Toast.makeText(activity, value.message.toString(), Toast.LENGTH_LONG).show()
                // Scanning resumes only after an error; success closes the screen instead.
                activity.scannerView.resumeCameraPreview(activity)
            }
        }
    }
}
