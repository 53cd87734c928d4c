package common

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** The parts of the multipart forms the walk-around check sends. */
object FormParts {
    /** A plain text field. */
    fun textPart(value: String): RequestBody = value.toRequestBody("text/plain".toMediaType())

    /** The photo in [file], as the file field [name]. */
    fun filePart(name: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/jpeg".toMediaType()))

    /** The file field [name] with no photo in it. */
    fun emptyFilePart(name: String): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, "", "".toRequestBody("image/jpeg".toMediaType()))
}
