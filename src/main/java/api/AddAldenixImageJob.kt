/*
 * Uploads one image for a check as a multipart request; callers must wrap every text field as a
 * RequestBody beforehand.
 */
package api

import app.retrofit.ext.ApiResult
import app.booking.update.ResponseBase

import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddAldenixImageJob (
    private val repository: UserRepository,
    private val type: RequestBody,
    private val officeName: RequestBody,
    private val checkId: RequestBody,
    private val file: MultipartBody.Part,
    private val aldenixNumber: RequestBody) : suspend () -> ApiResult<ResponseBase> {
    /**
     * Each invoke sends a fresh request; nothing is cached.
     */
    override suspend fun invoke() = repository.apiInterface.addAldenixImage(type,officeName,checkId,file,aldenixNumber)
}
