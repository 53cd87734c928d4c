package helper

import common.FormParts
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/** The multipart form parts (common.FormParts) under the names the questions screen uses. */
object FormFields {
    fun text(value: String): RequestBody = FormParts.textPart(value)

    fun file(name: String, file: File): MultipartBody.Part = FormParts.filePart(name, file)

    fun emptyFile(name: String): MultipartBody.Part = FormParts.emptyFilePart(name)
}
