package app.aldenix

import app.retrofit.ext.ApiResult
import app.booking.update.ResponseBase
import api.AddAldenixNotesJob
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel

/**
 * Sends notes for one check; the caller passes "update_aldenix_notes" as the type.
 */
suspend fun addAldenixNotes(
    viewModel: AldenixViewModel,
    type: String,
    officeName: String,
    checkId: String,
    faultNotes: String,
    aldenixNumber: String,
): ApiResult<ResponseBase> = viewModel.userRepository.run { execute(AddAldenixNotesJob(this, type, officeName, checkId, faultNotes, aldenixNumber)) }
