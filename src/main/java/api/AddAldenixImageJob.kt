package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResponseBase

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uploads one image as multipart form data; every field is already a request part.
 */
class AddAldenixImageJob (
    private val repository: UserRepository,
    private val aldenixId: RequestBody,
    private val imagePart: RequestBody,
    private val typePart: RequestBody,
    private val imageData: MultipartBody.Part,
    private val token: RequestBody) : suspend () -> ApiResult<ResponseBase> {
    override suspend fun invoke() = repository.apiInterface.addAldenixImage(aldenixId,imagePart,typePart,imageData,token)
}
