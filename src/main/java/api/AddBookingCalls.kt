package api

import api2.RetrofitClientFactory
import app.booking.update.ForgotPassModel
import app.booking.update.JobCheckBoxListModel
import app.retrofit.ext.ApiResult
import http.SectionObserver

/*
 * The calls of the add-booking screen that the repository has no method for.
 */

/** The booking check lists of an office (type, office name), through JobChecksLambda. */
suspend fun ApiRepository.jobCheckboxes(type: String, officeName: String): ApiResult<JobCheckBoxListModel> =
    callApi(JobChecksLambda(this, type, officeName))

/**
 * Posts a new booking. The booking form has its own service interface on the backend URL that
 * dispatch.api.url gives, read when the booking is sent.
 */
suspend fun ApiRepository.saveBooking(fields: Map<String, String>): ApiResult<ForgotPassModel> =
    RetrofitClientFactory.createRetrofit(SectionObserver().build()).create(BookingApi::class.java).saveBooking(fields)
