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

suspend fun UserApi.callJobCount(authToken: String?, userId: String?, jobStatus: String?): ApiResult<JobCountModel> =
    getDriverDetails(authToken, userId, jobStatus)

suspend fun UserApi.fetchDocForms(type: String?, officeName: String?): ApiResult<ListModel> =
    getStatusList(type, officeName)

suspend fun UserApi.getVehicleRegisterNo(authToken: String?, vehicleId: String?): ApiResult<ResourceListModel> =
    getVehicleTypes(authToken, vehicleId)

suspend fun UserApi.callJobChecks(authToken: String?, userId: String?): ApiResult<JobCheckBoxListModel> =
    getOfficeList(authToken, userId)

suspend fun UserApi.callAcceptJob(type: String?, officeName: String?, jobId: String?, driverId: String?, deviceType: String?): ApiResult<ForgotPassModel> =
    acceptJob(type, officeName, jobId, driverId, deviceType)

suspend fun UserApi.getAllMessage(authToken: String?, userId: String?, deviceId: String?, languageCode: String?): ApiResult<MessageListModel> =
    getDriverSettings(authToken, userId, deviceId, languageCode)

suspend fun UserApi.fetchResourceEquipmentList(type: String?, officeName: String?, driverId: String?): ApiResult<CategoryResponse> =
    getDriverJobs(type, officeName, driverId)

suspend fun UserApi.changeDriverJobStatusOffline(type: String?, officeName: String?, jobId: String?, dispatch: String?, offlineDatetime: String?, deviceType: String?): ApiResult<ApiResponse> =
    dispatchOfflineJob(type, officeName, jobId, dispatch, offlineDatetime, deviceType)

suspend fun ApiRepository.getKpiApi(authToken: String?, dateRange: String?): ApiResult<KpiModel> =
    apiInterface.getCustomers(authToken, dateRange)

suspend fun UserApi.getCalendarJob(authToken: String?, userId: String?, jobDate: String?, jobStatus: String?, jobType: String?): ApiResult<CalendarJobModel> =
    getJobsByMonth(authToken, userId, jobDate, jobStatus, jobType)

suspend fun ApiRepository.getPanicAlertApi(authToken: String?, userId: String?, latitude: String?, longitude: String?): ApiResult<ForgotPassModel> =
    apiInterface.sendMessage(authToken, userId, latitude, longitude)

suspend fun UserApi.changeDriverJobStatus(type: String?, officeName: String?, jobId: String?, dispatch: String?, deviceType: String?, latitude: String?, longitude: String?): ApiResult<ApiResponse> =
    dispatchJob(type, officeName, jobId, dispatch, deviceType, latitude, longitude)

suspend fun UserApi.getDefaultMessage(authToken: String?, messageType: String?): ApiResult<DefaultMessageList> =
    getOfficeSettings(authToken, messageType)

suspend fun UserApi.getJobInfoById(authToken: String?, userId: String?, jobId: String?): ApiResult<CompletedJobModel> =
    getJobStatus(authToken, userId, jobId)

suspend fun UserApi.getHistoryList(authToken: String?, userId: String?, fromDate: String?, toDate: String?): ApiResult<AddressResponse> =
    createCustomerAddress(authToken, userId, fromDate, toDate)

suspend fun UserApi.callDeepClean(type: String?, registerNo: String?, driverName: String?, officeName: String?): ApiResult<DeepCleanModel> =
    registerDriver(type, registerNo, driverName, officeName)

suspend fun UserApi.getCalendarDate(type: String?, officeName: String?, year: String?, month: String?, driverId: String?): ApiResult<CalendarResponse> =
    getMonthlyReport(type, officeName, year, month, driverId)

suspend fun UserApi.fetchQuestionAldeNix(type: String?, officeName: String?, driverId: String?, vehicleBarcode: String?): ApiResult<AldenixQuestionResponse> =
    scanVehicle(type, officeName, driverId, vehicleBarcode)

suspend fun UserApi.fetchFenveRiaReport(type: String?, officeName: String?, driverId: String?, resourceId: String?): ApiResult<FaultResponse> =
    assignResource(type, officeName, driverId, resourceId)

suspend fun UserApi.addAldenixNotes(type: String?, officeName: String?, checkId: String?, faultNotes: String?, aldenixNumber: String?): ApiResult<ResponseBase> =
    reportCheckFault(type, officeName, checkId, faultNotes, aldenixNumber)

suspend fun UserApi.callForgotPassword(type: String?, officeName: String?, email: String?, deviceType: String?): ApiResult<ForgotPassModel> =
    getUserByEmail(type, officeName, email, deviceType)

suspend fun UserApi.getCalendarDateWeekly(authToken: String?, userId: String?, weekStart: String?, weekEnd: String?, calendarScope: String?): ApiResult<CalendarResponse> =
    getWeeklyReport(authToken, userId, weekStart, weekEnd, calendarScope)

suspend fun UserApi.callRequestHoliday(type: String?, officeName: String?, fromDate: String?, toDate: String?, driverId: String?): ApiResult<RequestTimeOffModel> =
    getDriverHistory(type, officeName, fromDate, toDate, driverId)

suspend fun ApiRepository.getLogoutDriver(authToken: String?, userId: String?, deviceId: String?, deviceToken: String?): ApiResult<ForgotPassModel> =
    apiInterface.getDriverDevice(authToken, userId, deviceId, deviceToken)

suspend fun ApiRepository.getKpiInsertApi(authToken: String?, userId: String?, jobId: String?, status: String?, remarks: String?): ApiResult<KpiInsertModel> =
    apiInterface.submitKpi(authToken, userId, jobId, status, remarks)

suspend fun UserApi.callRequestTimeOff(type: String?, officeName: String?, date: String?, startTime: String?, endTime: String?, driverId: String?): ApiResult<RequestTimeOffModel> =
    addDriverBreak(type, officeName, date, startTime, endTime, driverId)

suspend fun UserApi.getKPIValue(authToken: String?, userId: String?, kpiType: String?): ApiResult<KpiValueModel> =
    getJobDetails(authToken, userId, kpiType)

suspend fun UserApi.callChangeStatus(type: String?, officeName: String?, driverId: String?, driverStatus: String?, deviceType: String?): ApiResult<ChangeStatusModel> =
    updateDriverStatus(type, officeName, driverId, driverStatus, deviceType)

suspend fun ApiRepository.getJobTypeListRepository(authToken: String?, tenantId: String?, locale: String?): ApiResult<InfectionListModel> =
    apiInterface.getCustomerGroups(authToken, tenantId, locale)

suspend fun UserApi.getGoogleKey(authToken: String?, packageName: String?): ApiResult<GoogleKeyModel> =
    getDriverList(authToken, packageName)

suspend fun UserApi.addComments(type: String?, officeName: String?, driverBreakId: String?, comments: String?): ApiResult<CommonResponse> =
    endDriverBreak(type, officeName, driverBreakId, comments)

suspend fun UserApi.fetchVehicleDetail(type: String?, officeName: String?, driverId: String?, resource: String?): ApiResult<AldenixResponse> =
    getAldenixItems(type, officeName, driverId, resource)

suspend fun UserApi.fetchFenveRiaStoreList(type: String?, officeName: String?, driverId: String?, resourceEquipmentId: String?, resourceId: String?, fault: String?, assetNo: String?, faultyComments: String?): ApiResult<FenveRiaResponse> =
    reportFenveRia(type, officeName, driverId, resourceEquipmentId, resourceId, fault, assetNo, faultyComments)

suspend fun UserApi.callChangePassword(type: String?, officeName: String?, username: String?, oldPassword: String?, newPassword: String?, deviceType: String?): ApiResult<ForgotPassModel> =
    changePassword(type, officeName, username, oldPassword, newPassword, deviceType)

suspend fun ApiRepository.getRejectJobApiRepository(authToken: String?, userId: String?, jobId: String?, reason: String?, vehicleId: String?, comment: String?): ApiResult<ForgotPassModel> =
    apiInterface.suspendJob(authToken, userId, jobId, reason, vehicleId, comment)

suspend fun UserApi.undoAldenix(authToken: String?, userId: String?, aldenixId: String?, remarks: String?): ApiResult<ResponseBase> =
    getAldenixCheck(authToken, userId, aldenixId, remarks)

suspend fun UserApi.addAldenixImage(type: RequestBody?, officeName: RequestBody?, checkId: RequestBody?, file: MultipartBody.Part?, aldenixNumber: RequestBody?): ApiResult<ResponseBase> =
    uploadAldenixCheck(type, officeName, checkId, file, aldenixNumber)

suspend fun UserApi.updateAldenixBreak(authToken: String?, userId: String?, aldenixId: String?, breakStart: String?, breakEnd: String?, breakType: String?, breakRemarks: String?): ApiResult<ResponseBase> =
    updateAldenixCheck(authToken, userId, aldenixId, breakStart, breakEnd, breakType, breakRemarks)

suspend fun UserApi.generatePdf(type: String?, officeName: String?, vehReg: String?): ApiResult<DocumentListModel> =
    getVehicle(type, officeName, vehReg)

suspend fun UserApi.callFeedback(type: String?, officeName: String?, jobId: String?): ApiResult<FeedbackModel> =
    getJob(type, officeName, jobId)

suspend fun UserApi.insertFaultNew(
    faultTitle: RequestBody?, faultCategory: RequestBody?, faultPriority: RequestBody?, faultLocation: RequestBody?,
    faultVehicle: RequestBody?, faultDescription: RequestBody?, faultStatus: RequestBody?, faultReporter: RequestBody?,
    faultCreatedAt: RequestBody?, faultUpdatedAt: RequestBody?, faultAssignee: RequestBody?, faultCode: RequestBody?,
    faultRemarks: RequestBody?, faultSource: RequestBody?, faultTag: RequestBody?,
    photoOne: MultipartBody.Part?, photoTwo: MultipartBody.Part?, photoThree: MultipartBody.Part?,
    photoFour: MultipartBody.Part?, photoFive: MultipartBody.Part?, photoSix: MultipartBody.Part?
): ApiResult<StatusResponse> =
    submitJobCompletion(
        faultTitle, faultCategory, faultPriority, faultLocation, faultVehicle, faultDescription, faultStatus,
        faultReporter, faultCreatedAt, faultUpdatedAt, faultAssignee, faultCode, faultRemarks, faultSource, faultTag,
        photoOne, photoTwo, photoThree, photoFour, photoFive, photoSix
    )

suspend fun UserApi.callAllRequest(type: String?, officeName: String?, fromDate: String?, toDate: String?, driverId: String?): ApiResult<LeaveRequestListModel> =
    getDriverTimes(type, officeName, fromDate, toDate, driverId)

suspend fun UserApi.callCompletedJobs(type: String?, officeName: String?, driverId: String?, deviceType: String?, listType: String?): ApiResult<CompletedJobModel> =
    getJobList(type, officeName, driverId, deviceType, listType)

suspend fun ApiRepository.getLoginRepository(email: String?, password: String?, deviceId: String?, deviceToken: String?, appVersion: String?, platform: String?): ApiResult<DriverResponse> =
    apiInterface.login(email, password, deviceId, deviceToken, appVersion, platform)

/*
 * The names under which the view models call the repository, each joined to its wrapper.
 */

suspend fun ApiRepository.login(type: String, officeName: String, username: String, password: String, deviceType: String, deviceToken: String): ApiResult<DriverResponse> =
    execute(LoginCall(this, type, officeName, username, password, deviceType, deviceToken))

suspend fun ApiRepository.callPanicAlert(type: String?, officeName: String?, driverId: String?, message: String): ApiResult<ForgotPassModel> =
    execute(PanicAlertRepositoryCall(this, type, officeName, driverId, message))

suspend fun ApiRepository.fetchVehicleRegisterNo(type: String, officeName: String): ApiResult<ResourceListModel> =
    execute(VehicleRegisterNoLambda(this, type, officeName))
