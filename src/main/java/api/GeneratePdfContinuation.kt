package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

/**
 * Exposed as generatePDF but delegates to api.generatePdf; casing differs intentionally.
 */
suspend fun UserRepository.generatePDF(orgId: String, reqId: String, userId: String) = api.generatePdf(orgId, reqId, userId)
