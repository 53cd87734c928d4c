/*
 * Exposed as generatePDF but calls api.generatePdf, passing vehReg third.
 */
package api

import com.velvito.ambulance.dispatch.data.repository.UserRepository

suspend fun UserRepository.generatePDF(type: String, officeName: String, vehReg: String) = api.generatePdf(type, officeName, vehReg)
