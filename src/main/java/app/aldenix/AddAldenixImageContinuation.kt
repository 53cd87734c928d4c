package app.aldenix

import api.AddAldenixImageJob
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uploads one photo as PH1 for a single check in the given aldenix; the job is built with a
 * repository from the view model.
 */
suspend fun addAldenixImage(
    viewModel: AldenixViewModel,
    type: RequestBody,
    officeName: RequestBody,
    checkId: RequestBody,
    PH1: MultipartBody.Part,
    aldenixNumber: RequestBody,
): Any? {
    val repository = viewModel.userRepository
    return repository.execute(AddAldenixImageJob(repository, type, officeName, checkId, PH1, aldenixNumber))
}
