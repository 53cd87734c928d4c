package app.forms

import api.fetchDocForms
import app.booking.update.ListModel
import app.retrofit.ext.ApiResult
import com.velvito.ambulance.dispatch.ui.activity.forms.FormViewModel
import kotlin.coroutines.Continuation

/**
 * The request for the office's custom forms. [completion] is the continuation slot of the Java
 * call; the request is run by whoever invokes it.
 */
class FetchCustomFormsCall(
    private val viewModel: FormViewModel,
    private val type: String,
    private val officeName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ApiResult<ListModel> {
    /**
     * Each invoke repeats the request with the stored type and office.
     */
    override suspend fun invoke() = viewModel.userRepository.fetchDocForms(type, officeName)
}
