/*
 * Gives alternative names to backend calls as top-level extension functions. Most extend UserApi
 * and pass their arguments unchanged and in the same order to one UserApi method, returning its
 * ApiResult as is. Seven extend ApiRepository and reach that interface through apiInterface, so a
 * caller holding only the repository needs no api lookup first. The last three pack their
 * arguments into a call object and return whatever the repository's execute gives for it.
 */
package api

import app.booking.update.AddressResponse
import app.booking.update.AldenixQuestionResponse
import app.booking.update.AldenixResponse
import app.booking.update.ApiResponse
import app.booking.update.CalendarJobModel
import app.booking.update.CalendarResponse
import app.booking.update.CategoryResponse
import app.booking.update.ChangeStatusModel
import app.booking.update.CommonResponse
import app.booking.update.CompletedJobModel
import app.booking.update.DeepCleanModel
import app.booking.update.DefaultMessageList
import app.booking.update.DocumentListModel
import app.booking.update.DriverResponse
import app.booking.update.FaultResponse
import app.booking.update.FeedbackModel
import app.booking.update.ForgotPassModel
import app.booking.update.GoogleKeyModel
import app.booking.update.InfectionListModel
import app.booking.update.JobCheckBoxListModel
import app.booking.update.JobCountModel
import app.booking.update.KpiInsertModel
import app.booking.update.KpiModel
import app.booking.update.KpiValueModel
import app.booking.update.ListModel
import app.booking.update.MessageListModel
import app.booking.update.RequestTimeOffModel
import app.booking.update.ResourceListModel
import app.booking.update.ResponseBase
import app.booking.update.StatusResponse
import app.booking.update.FenveRiaResponse
import app.network3.UserApi
import app.retrofit.ext.ApiResult
import model.LeaveRequestListModel
import okhttp3.MultipartBody
import okhttp3.RequestBody

/*
 * The names under which the api wrappers call the backend, each joined to the UserApi method
 * that sends that form (the wrappers' arguments go in the order of its fields).
 */

/** The repository's backend interface, as the wrappers name it. */
val ApiRepository.api: UserApi get() = apiInterface

/**
 * Forwarding is positional, with each wrapper's parameters matching the target's one for one; for
 * example, callJobCount("a", "b", "c") calls getJobCounts("a", "b", "c").
 */
suspend fun UserApi.callJobCount(type: String?, officeName: String?, driverId: String?): ApiResult<JobCountModel> =
    getJobCounts(type, officeName, driverId)

/**
 * Every parameter here is String?, and nulls are passed on unchecked.
 */
suspend fun UserApi.fetchDocForms(type: String?, officeName: String?): ApiResult<ListModel> =
    getCustomForms(type, officeName)

suspend fun UserApi.getVehicleRegisterNo(type: String?, officeName: String?): ApiResult<ResourceListModel> =
    getResourceListing(type, officeName)

suspend fun UserApi.callJobChecks(type: String?, officeName: String?): ApiResult<JobCheckBoxListModel> =
    getJobCheckboxes(type, officeName)

/**
 * The job id comes before the driver id, the same order getRejectJobApiRepository uses.
 */
suspend fun UserApi.callAcceptJob(type: String?, officeName: String?, jobId: String?, driverId: String?, deviceType: String?): ApiResult<ForgotPassModel> =
    acceptJob(type, officeName, jobId, driverId, deviceType)

suspend fun UserApi.getAllMessage(type: String?, officeName: String?, driverId: String?, deviceType: String?): ApiResult<MessageListModel> =
    getDriverMessages(type, officeName, driverId, deviceType)

/**
 * The driver id is the only field besides type and office name.
 */
suspend fun UserApi.fetchResourceEquipmentList(type: String?, officeName: String?, driverId: String?): ApiResult<CategoryResponse> =
    getResourceEquipment(type, officeName, driverId)

/**
 * This differs from changeDriverJobStatus: offlineDatetime sits between dispatch and deviceType,
 * and no coordinates are sent.
 */
suspend fun UserApi.changeDriverJobStatusOffline(type: String?, officeName: String?, jobId: String?, dispatch: String?, offlineDatetime: String?, deviceType: String?): ApiResult<ApiResponse> =
    dispatchOfflineJob(type, officeName, jobId, dispatch, offlineDatetime, deviceType)

/**
 * Repository-side wrappers like this one call apiInterface directly, with type and office name as
 * the only fields here.
 */
suspend fun ApiRepository.getKpiApi(type: String?, officeName: String?): ApiResult<KpiModel> =
    apiInterface.getKpiMessages(type, officeName)

/**
 * month comes before jobDate, and the driver id is last.
 */
suspend fun UserApi.getCalendarJob(type: String?, officeName: String?, month: String?, jobDate: String?, driverId: String?): ApiResult<CalendarJobModel> =
    getJobsByMonth(type, officeName, month, jobDate, driverId)

/**
 * The message text goes fourth, after the driver id.
 */
suspend fun ApiRepository.getPanicAlertApi(type: String?, officeName: String?, driverId: String?, message: String?): ApiResult<ForgotPassModel> =
    apiInterface.sendMessage(type, officeName, driverId, message)

/**
 * Latitude and longitude come last, after deviceType and in that order.
 */
suspend fun UserApi.changeDriverJobStatus(type: String?, officeName: String?, jobId: String?, dispatch: String?, deviceType: String?, latitude: String?, longitude: String?): ApiResult<ApiResponse> =
    dispatchJob(type, officeName, jobId, dispatch, deviceType, latitude, longitude)

suspend fun UserApi.getDefaultMessage(type: String?, officeName: String?): ApiResult<DefaultMessageList> =
    getDefaultMessages(type, officeName)

suspend fun UserApi.getJobInfoById(type: String?, officeName: String?, jobId: String?): ApiResult<CompletedJobModel> =
    getJobInfo(type, officeName, jobId)

/**
 * The customer name and address type are the last two fields of getAddressLookup.
 */
suspend fun UserApi.getHistoryList(type: String?, officeName: String?, custName: String?, addressType: String?): ApiResult<AddressResponse> =
    getAddressLookup(type, officeName, custName, addressType)

/**
 * The office name comes last here, after registerNo and driverName, unlike most wrappers where it
 * is second; since all four are strings, a misordered call still compiles and sends values into
 * the wrong fields.
 */
suspend fun UserApi.callDeepClean(type: String?, registerNo: String?, driverName: String?, officeName: String?): ApiResult<DeepCleanModel> =
    storeDeepCleanAudit(type, registerNo, driverName, officeName)

/**
 * This and getCalendarDateWeekly both return CalendarResponse and differ only in the fourth field:
 * month here, weekNo there.
 */
suspend fun UserApi.getCalendarDate(type: String?, officeName: String?, year: String?, month: String?, driverId: String?): ApiResult<CalendarResponse> =
    getMonthlyReport(type, officeName, year, month, driverId)

/**
 * driverId comes before vehicleBarcode.
 */
suspend fun UserApi.fetchQuestionAldeNix(type: String?, officeName: String?, driverId: String?, vehicleBarcode: String?): ApiResult<AldenixQuestionResponse> =
    getFaultNameList(type, officeName, driverId, vehicleBarcode)

/**
 * The resource id is the fourth field, after the driver id.
 */
suspend fun UserApi.fetchFenveRiaReport(type: String?, officeName: String?, driverId: String?, resourceId: String?): ApiResult<FaultResponse> =
    getResourceEquipmentFaults(type, officeName, driverId, resourceId)

/**
 * faultNotes sits between checkId and aldenixNumber; undoAldenix sends the same fields without the
 * notes.
 */
suspend fun UserApi.addAldenixNotes(type: String?, officeName: String?, checkId: String?, faultNotes: String?, aldenixNumber: String?): ApiResult<ResponseBase> =
    reportCheckFault(type, officeName, checkId, faultNotes, aldenixNumber)

/**
 * The email is the third field, and the device type is last.
 */
suspend fun UserApi.callForgotPassword(type: String?, officeName: String?, email: String?, deviceType: String?): ApiResult<ForgotPassModel> =
    forgotPassword(type, officeName, email, deviceType)

suspend fun UserApi.getCalendarDateWeekly(type: String?, officeName: String?, year: String?, weekNo: String?, driverId: String?): ApiResult<CalendarResponse> =
    getWeeklyReport(type, officeName, year, weekNo, driverId)

/**
 * A holiday is a fromDate to toDate range, while callRequestTimeOff takes one date with start and
 * end times; the driver id is last in both.
 */
suspend fun UserApi.callRequestHoliday(type: String?, officeName: String?, fromDate: String?, toDate: String?, driverId: String?): ApiResult<RequestTimeOffModel> =
    storeHoliday(type, officeName, fromDate, toDate, driverId)

/**
 * Logout sends the driver id and device type after type and office name.
 */
suspend fun ApiRepository.getLogoutDriver(type: String?, officeName: String?, driverId: String?, deviceType: String?): ApiResult<ForgotPassModel> =
    apiInterface.logout(type, officeName, driverId, deviceType)

/**
 * The KPI description, job id and comments follow type and office name in that order.
 */
suspend fun ApiRepository.getKpiInsertApi(type: String?, officeName: String?, kpiDesc: String?, jobId: String?, comments: String?): ApiResult<KpiInsertModel> =
    apiInterface.submitKpi(type, officeName, kpiDesc, jobId, comments)

suspend fun UserApi.callRequestTimeOff(type: String?, officeName: String?, date: String?, startTime: String?, endTime: String?, driverId: String?): ApiResult<RequestTimeOffModel> =
    storeRequestTimeOff(type, officeName, date, startTime, endTime, driverId)

suspend fun UserApi.getKPIValue(type: String?, officeName: String?, jobId: String?): ApiResult<KpiValueModel> =
    getKpiByJob(type, officeName, jobId)

/**
 * driverStatus is fourth and deviceType fifth, after the driver id.
 */
suspend fun UserApi.callChangeStatus(type: String?, officeName: String?, driverId: String?, driverStatus: String?, deviceType: String?): ApiResult<ChangeStatusModel> =
    updateDriverStatus(type, officeName, driverId, driverStatus, deviceType)

/**
 * The customer group is the only field beyond type and office name.
 */
suspend fun ApiRepository.getJobTypeListRepository(type: String?, officeName: String?, custGroup: String?): ApiResult<InfectionListModel> =
    apiInterface.getCustomerGroups(type, officeName, custGroup)

suspend fun UserApi.getGoogleKey(type: String?, officeName: String?): ApiResult<GoogleKeyModel> =
    fetchGoogleKey(type, officeName)

/**
 * The break id comes before the comment text.
 */
suspend fun UserApi.addComments(type: String?, officeName: String?, driverBreakId: String?, comments: String?): ApiResult<CommonResponse> =
    updateDriverBreakComments(type, officeName, driverBreakId, comments)

suspend fun UserApi.fetchVehicleDetail(type: String?, officeName: String?, driverId: String?, resource: String?): ApiResult<AldenixResponse> =
    fetchVehicleDetails(type, officeName, driverId, resource)

/**
 * Eight strings are passed positionally: resourceEquipmentId comes before resourceId, followed by
 * fault, assetNo and faultyComments, so swapping two of them compiles but sends them in the wrong
 * fields.
 */
suspend fun UserApi.fetchFenveRiaStoreList(type: String?, officeName: String?, driverId: String?, resourceEquipmentId: String?, resourceId: String?, fault: String?, assetNo: String?, faultyComments: String?): ApiResult<FenveRiaResponse> =
    reportFenveRia(type, officeName, driverId, resourceEquipmentId, resourceId, fault, assetNo, faultyComments)

/**
 * The username, old password, new password and device type follow type and office name in that
 * order.
 */
suspend fun UserApi.callChangePassword(type: String?, officeName: String?, username: String?, oldPassword: String?, newPassword: String?, deviceType: String?): ApiResult<ForgotPassModel> =
    changePassword(type, officeName, username, oldPassword, newPassword, deviceType)

/**
 * The reason is fifth, between the driver id and the device type.
 */
suspend fun ApiRepository.getRejectJobApiRepository(type: String?, officeName: String?, jobId: String?, driverId: String?, reason: String?, deviceType: String?): ApiResult<ForgotPassModel> =
    apiInterface.rejectJob(type, officeName, jobId, driverId, reason, deviceType)

suspend fun UserApi.undoAldenix(type: String?, officeName: String?, checkId: String?, aldenixNumber: String?): ApiResult<ResponseBase> =
    undoAldenixCheck(type, officeName, checkId, aldenixNumber)

/**
 * This is a multipart form: text fields are RequestBody values, and the file is a
 * MultipartBody.Part placed fourth, between checkId and aldenixNumber; the caller builds all the
 * bodies.
 */
suspend fun UserApi.addAldenixImage(type: RequestBody?, officeName: RequestBody?, checkId: RequestBody?, file: MultipartBody.Part?, aldenixNumber: RequestBody?): ApiResult<ResponseBase> =
    uploadAldenixCheck(type, officeName, checkId, file, aldenixNumber)

/**
 * The order is unusual here: officeName is fifth, after okToDriver, followed by resName and
 * driverId, and only type stays first.
 */
suspend fun UserApi.updateAldenixBreak(type: String?, checkId: String?, aldenixNumber: String?, okToDriver: String?, officeName: String?, resName: String?, driverId: String?): ApiResult<ResponseBase> =
    updateAldenixCheck(type, checkId, aldenixNumber, okToDriver, officeName, resName, driverId)

/**
 * The vehicle registration is the only field beyond type and office name.
 */
suspend fun UserApi.generatePdf(type: String?, officeName: String?, vehReg: String?): ApiResult<DocumentListModel> =
    generateAldenixPdf(type, officeName, vehReg)

suspend fun UserApi.callFeedback(type: String?, officeName: String?, jobId: String?): ApiResult<FeedbackModel> =
    getFeedbackLink(type, officeName, jobId)

/**
 * Twenty-one nullable multipart arguments are passed positionally in the declared order;
 * driverLong comes before driverLat, and the six photo parts come last, numbered one to six.
 */
suspend fun UserApi.insertFaultNew(
    type: RequestBody?, officeName: RequestBody?, jobId: RequestBody?, driverId: RequestBody?,
    vehReg: RequestBody?, mileage: RequestBody?, noOfFaults: RequestBody?, submission: RequestBody?,
    faultNotes: RequestBody?, driverLong: RequestBody?, driverLat: RequestBody?, aldenixNumber: RequestBody?,
    checkId: RequestBody?, checkName: RequestBody?, checkDesc: RequestBody?,
    photoOne: MultipartBody.Part?, photoTwo: MultipartBody.Part?, photoThree: MultipartBody.Part?,
    photoFour: MultipartBody.Part?, photoFive: MultipartBody.Part?, photoSix: MultipartBody.Part?
): ApiResult<StatusResponse> =
    insertFault(
        type, officeName, jobId, driverId, vehReg, mileage, noOfFaults,
        submission, faultNotes, driverLong, driverLat, aldenixNumber, checkId, checkName, checkDesc,
        photoOne, photoTwo, photoThree, photoFour, photoFive, photoSix
    )

/**
 * fromDate and toDate bound the listing, and the driver id is last.
 */
suspend fun UserApi.callAllRequest(type: String?, officeName: String?, fromDate: String?, toDate: String?, driverId: String?): ApiResult<LeaveRequestListModel> =
    viewAllRequests(type, officeName, fromDate, toDate, driverId)

/**
 * listType is last, after deviceType; the result is the same CompletedJobModel that getJobInfoById
 * returns.
 */
suspend fun UserApi.callCompletedJobs(type: String?, officeName: String?, driverId: String?, deviceType: String?, listType: String?): ApiResult<CompletedJobModel> =
    getJobList(type, officeName, driverId, deviceType, listType)

/**
 * The username, password, deviceType and deviceToken follow type and office name.
 */
suspend fun ApiRepository.getLoginRepository(type: String?, officeName: String?, username: String?, password: String?, deviceType: String?, deviceToken: String?): ApiResult<DriverResponse> =
    apiInterface.login(type, officeName, username, password, deviceType, deviceToken)

/*
 * The names under which the view models call the repository, each joined to its wrapper.
 */

suspend fun ApiRepository.login(type: String, officeName: String, username: String, password: String, deviceType: String, deviceToken: String): ApiResult<DriverResponse> =
    execute(LoginCall(this, type, officeName, username, password, deviceType, deviceToken))

/**
 * Unlike the other two execute wrappers, type, office name and driver id are nullable here while
 * message is not; all four go into PanicAlertRepositoryCall in the same order.
 */
suspend fun ApiRepository.callPanicAlert(type: String?, officeName: String?, driverId: String?, message: String): ApiResult<ForgotPassModel> =
    execute(PanicAlertRepositoryCall(this, type, officeName, driverId, message))

/**
 * Type and office name are packed with the repository into VehicleRegisterNoLambda, and the result
 * type matches the ResourceListModel of getVehicleRegisterNo.
 */
suspend fun ApiRepository.fetchVehicleRegisterNo(type: String, officeName: String): ApiResult<ResourceListModel> =
    execute(VehicleRegisterNoLambda(this, type, officeName))
