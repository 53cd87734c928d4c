/*
 * Forwards the doc-forms fetch with type and officeName, unchanged.
 */
package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

suspend fun UserRepository.fetchDocForms(type: String, officeName: String) = api.fetchDocForms(type, officeName)
