package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResponseBase

import okhttp3.MultipartBody
import okhttp3.RequestBody as f0_2

/**
 * Uploads one image as multipart form data; every field is already a request part.
 */
class AddAldenixImageJob (
    private val repository: UserRepository,
    private val aldenixId: f0_2,
    private val imagePart: f0_2,
    private val typePart: f0_2,
    private val imageData: MultipartBody.Part,
    private val token: f0_2) : suspend () -> ApiResult<ResponseBase> {
    override suspend fun invoke() = repository.apiInterface.addAldenixImage(aldenixId,imagePart,typePart,imageData,token)
}
