package api

import app.booking.update.ForgotPassModel
import app.booking.update.JobCheckBoxListModel
import app.retrofit.ext.ApiResult

/*
 * The calls of the add-booking screen that the repository has no method for.
 */

/** The booking check lists of an office (type, office name), through JobChecksLambda. */
suspend fun ApiRepository.jobCheckboxes(type: String, officeName: String): ApiResult<JobCheckBoxListModel> =
    callApi(JobChecksLambda(this, type, officeName))

/** Posts a new booking. */
suspend fun ApiRepository.saveBooking(fields: Map<String, String>): ApiResult<ForgotPassModel> =
    apiInterface.saveBooking(fields)
