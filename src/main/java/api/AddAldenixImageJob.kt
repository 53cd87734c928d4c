package api

import z9.f0_2
import z9.z_2

/**
 * Uploads one image as multipart form data; every field is already a request part.
 */
class AddAldenixImageJob (
    private val repository: UserRepository,
    private val aldenixId: f0_2,
    private val imagePart: f0_2,
    private val typePart: f0_2,
    private val imageData: z_2.c_2,
    private val token: f0_2)  {
    suspend fun run() = repository.apiInterface.addAldenixImage(aldenixId,imagePart,typePart,imageData,token)
}
