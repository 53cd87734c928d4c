/*
 * Declares the Retrofit calls the app makes to its backend, each a Kotlin suspend function seen
 * from Java. The final Continuation receives an ApiResult wrapping the parsed response, and the
 * returned Object is either that result or the suspension marker. Every call posts to the same
 * WSAmbv5.php script, so the type string the caller passes, not the path, tells requests apart.
 * office_name is a field of every call other than saveBooking. Most calls send form-encoded
 * fields; uploadAldenixCheck and insertFault send multipart bodies with files, and saveBooking
 * sends a caller-built field map.
 */
package app.network3;

import kotlin.coroutines.Continuation;

import model.LeaveRequestListModel;

import app.retrofit.ext.ApiResult;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import app.booking.update.AddressResponse;
import app.booking.update.ApiResponse;
import app.booking.update.CalendarJobModel;
import app.booking.update.CalendarResponse;
import app.booking.update.ChangeStatusModel;
import app.booking.update.CategoryResponse;
import app.booking.update.CommonResponse;
import app.booking.update.CompletedJobModel;
import app.booking.update.DeepCleanModel;
import app.booking.update.DefaultMessageList;
import app.booking.update.DocumentListModel;
import app.booking.update.DriverResponse;
import app.booking.update.FenveRiaResponse;
import app.booking.update.FaultResponse;
import app.booking.update.FeedbackModel;
import app.booking.update.ForgotPassModel;
import app.booking.update.GoogleKeyModel;
import app.booking.update.InfectionListModel;
import app.booking.update.JobCheckBoxListModel;
import app.booking.update.JobCountModel;
import app.booking.update.KpiInsertModel;
import app.booking.update.KpiModel;
import app.booking.update.KpiValueModel;
import app.booking.update.ListModel;
import app.booking.update.MessageListModel;
import app.booking.update.RequestTimeOffModel;
import app.booking.update.ResourceListModel;
import app.booking.update.ResponseBase;
import app.booking.update.StatusResponse;
import app.booking.update.AldenixQuestionResponse;
import app.booking.update.AldenixResponse;

/**
 * Retrofit builds the implementation at run time. Parameters are all Strings or RequestBody, so
 * passing arguments in the wrong order still compiles and only shows up as wrong data on the
 * server.
 */
public interface UserApi {


    /**
     * A trailing question mark only opens an empty query string; the fields still travel in the
     * form body, so these calls and the plain path reach the same script. Retrofit leaves out a
     * Field whose value is null instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object getJobCounts(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_id") String driverId,
        Continuation<? super ApiResult<JobCountModel>> continuation
    );


    /**
     * Only type and office_name are sent, so nothing in the request narrows the result to one
     * driver.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getCustomForms(
        @Field("type") String type,
        @Field("office_name") String officeName,
        Continuation<? super ApiResult<ListModel>> continuation
    );

    /**
     * Returns a ResourceListModel; getResourceEquipment below also takes a driver_id and parses
     * into CategoryResponse instead.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getResourceListing(
        @Field("type") String type,
        @Field("office_name") String officeName,
        Continuation<? super ApiResult<ResourceListModel>> continuation
    );


    /**
     * Sends the same two fields as getCustomForms but parses into JobCheckBoxListModel, so the
     * type value must match the model expected here.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object getJobCheckboxes(
        @Field("type") String type,
        @Field("office_name") String officeName,
        Continuation<? super ApiResult<JobCheckBoxListModel>> continuation
    );

    /**
     * Parsed into ForgotPassModel, the response type shared with sendMessage, forgotPassword,
     * logout, changePassword, rejectJob and saveBooking; changing that class affects all seven
     * calls.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object acceptJob(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("job_id") String jobId,
        @Field("driver_id") String driverId,
        @Field("device_type") String deviceType,
        Continuation<? super ApiResult<ForgotPassModel>> continuation
    );

    /**
     * Fetches a MessageListModel for one driver, whereas sendMessage identifies the sender by
     * from_user_id instead of driver_id.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object getDriverMessages(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_id") String driverId,
        @Field("device_type") String deviceType,
        Continuation<? super ApiResult<MessageListModel>> continuation
    );

    /**
     * driver_id is sent with the office; getResourceEquipmentFaults adds resource_id on top of the
     * same pair.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getResourceEquipment(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_id") String driverId,
        Continuation<? super ApiResult<CategoryResponse>> continuation
    );

    /**
     * Sends offline_datetime in place of the latitude and longitude that dispatchJob sends; both
     * share the ApiResponse type.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object dispatchOfflineJob(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("job_id") String jobId,
        @Field("dispatch") String dispatch,
        @Field("offline_datetime") String offlineDatetime,
        @Field("device_type") String deviceType,
        Continuation<? super ApiResult<ApiResponse>> continuation
    );

    /**
     * Returns a KpiModel for the office as a whole, while getKpiByJob asks about a single job_id.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getKpiMessages(
        @Field("type") String type,
        @Field("office_name") String officeName,
        Continuation<? super ApiResult<KpiModel>> continuation
    );

    /**
     * month and job_date are adjacent Strings in this order; swapping them at a call site still
     * compiles.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getJobsByMonth(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("month") String month,
        @Field("job_date") String jobDate,
        @Field("driver_id") String driverId,
        Continuation<? super ApiResult<CalendarJobModel>> continuation
    );

    /**
     * msg_text is form-encoded by Retrofit, so callers pass the raw text without escaping it.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object sendMessage(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("from_user_id") String fromUserId,
        @Field("msg_text") String msgText,
        Continuation<? super ApiResult<ForgotPassModel>> continuation
    );

    /**
     * latitude and longitude are passed as Strings, so the caller decides their formatting and
     * precision.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object dispatchJob(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("job_id") String jobId,
        @Field("dispatch") String dispatch,
        @Field("device_type") String deviceType,
        @Field("latitude") String latitude,
        @Field("longitude") String longitude,
        Continuation<? super ApiResult<ApiResponse>> continuation
    );

    /**
     * Fetches the office's DefaultMessageList without any driver id.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object getDefaultMessages(
        @Field("type") String type,
        @Field("office_name") String officeName,
        Continuation<? super ApiResult<DefaultMessageList>> continuation
    );

    /**
     * Shares CompletedJobModel with getJobList, so one job's details and a whole list are parsed
     * by the same class.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getJobInfo(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("job_id") String jobId,
        Continuation<? super ApiResult<CompletedJobModel>> continuation
    );

    /**
     * Both lookup keys, cust_name and address_type, are plain Strings passed in this order.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getAddressLookup(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("cust_name") String custName,
        @Field("address_type") String addressType,
        Continuation<? super ApiResult<AddressResponse>> continuation
    );

    /**
     * Sends office_name after register_no and driver_name; form fields are written in parameter
     * order, and the server reads them by name.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object storeDeepCleanAudit(
        @Field("type") String type,
        @Field("register_no") String registerNo,
        @Field("driver_name") String driverName,
        @Field("office_name") String officeName,
        Continuation<? super ApiResult<DeepCleanModel>> continuation
    );

    /**
     * Shares CalendarResponse with getWeeklyReport; the two differ only in sending month or
     * week_no next to year.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getMonthlyReport(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("year") String year,
        @Field("month") String month,
        @Field("driver_id") String driverId,
        Continuation<? super ApiResult<CalendarResponse>> continuation
    );

    /**
     * Keyed by vehicle_barcode as well as driver_id, and parsed into AldenixQuestionResponse.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getFaultNameList(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_id") String driverId,
        @Field("vehicle_barcode") String vehicleBarcode,
        Continuation<? super ApiResult<AldenixQuestionResponse>> continuation
    );

    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getResourceEquipmentFaults(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_id") String driverId,
        @Field("resource_id") String resourceId,
        Continuation<? super ApiResult<FaultResponse>> continuation
    );

    /**
     * ResponseBase is shared with undoAldenixCheck, uploadAldenixCheck and updateAldenixCheck.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object reportCheckFault(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("check_id") String checkId,
        @Field("fault_notes") String faultNotes,
        @Field("aldenix_number") String aldenixNumber,
        Continuation<? super ApiResult<ResponseBase>> continuation
    );

    /**
     * Identified by email instead of username or driver_id.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object forgotPassword(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("email") String email,
        @Field("device_type") String deviceType,
        Continuation<? super ApiResult<ForgotPassModel>> continuation
    );

    /**
     * year, week_no and driver_id are all Strings, so week numbers are sent as text.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getWeeklyReport(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("year") String year,
        @Field("week_no") String weekNo,
        @Field("driver_id") String driverId,
        Continuation<? super ApiResult<CalendarResponse>> continuation
    );

    /**
     * storeRequestTimeOff also returns RequestTimeOffModel, so both calls depend on that class's shape.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object storeHoliday(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("from_date") String fromDate,
        @Field("to_date") String toDate,
        @Field("driver_id") String driverId,
        Continuation<? super ApiResult<RequestTimeOffModel>> continuation
    );

    /**
     * Unlike login, which sends username, password and device_token, this sends only driver_id and
     * device_type.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object logout(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_id") String driverId,
        @Field("device_type") String deviceType,
        Continuation<? super ApiResult<ForgotPassModel>> continuation
    );

    /**
     * kpi_desc, job_id and comments go in that order; the result is KpiInsertModel, not the
     * KpiValueModel that getKpiByJob returns.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object submitKpi(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("kpi_desc") String kpiDesc,
        @Field("job_id") String jobId,
        @Field("comments") String comments,
        Continuation<? super ApiResult<KpiInsertModel>> continuation
    );

    /**
     * Sends a single date with start_time and end_time, where storeHoliday sends a from_date to
     * to_date range.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object storeRequestTimeOff(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("date") String date,
        @Field("start_time") String startTime,
        @Field("end_time") String endTime,
        @Field("driver_id") String driverId,
        Continuation<? super ApiResult<RequestTimeOffModel>> continuation
    );

    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getKpiByJob(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("job_id") String jobId,
        Continuation<? super ApiResult<KpiValueModel>> continuation
    );

    /**
     * driver_status is passed through as given, and the reply is parsed into ChangeStatusModel.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object updateDriverStatus(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_id") String driverId,
        @Field("driver_status") String driverStatus,
        @Field("device_type") String deviceType,
        Continuation<? super ApiResult<ChangeStatusModel>> continuation
    );

    /**
     * Filtered by cust_group and parsed into InfectionListModel.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object getCustomerGroups(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("cust_group") String custGroup,
        Continuation<? super ApiResult<InfectionListModel>> continuation
    );

    /**
     * Returns a GoogleKeyModel for the office; only type and office_name are sent.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object fetchGoogleKey(
        @Field("type") String type,
        @Field("office_name") String officeName,
        Continuation<? super ApiResult<GoogleKeyModel>> continuation
    );

    /**
     * Addresses a break by driver_break_id alone, with no driver_id.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object updateDriverBreakComments(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_break_id") String driverBreakId,
        @Field("comments") String comments,
        Continuation<? super ApiResult<CommonResponse>> continuation
    );

    /**
     * The vehicle is sent under the field name resource, not resource_id as in
     * getResourceEquipmentFaults and reportFenveRia.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object fetchVehicleDetails(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_id") String driverId,
        @Field("resource") String resource,
        Continuation<? super ApiResult<AldenixResponse>> continuation
    );

    /**
     * Six String fields follow office_name; resource_equipment_id and resource_id sit next to each
     * other, so their order at call sites matters.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object reportFenveRia(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_id") String driverId,
        @Field("resource_equipment_id") String resourceEquipmentId,
        @Field("resource_id") String resourceId,
        @Field("fault") String fault,
        @Field("asset_no") String assetNo,
        @Field("faulty_comments") String faultyComments,
        Continuation<? super ApiResult<FenveRiaResponse>> continuation
    );

    /**
     * Both passwords go as form fields in the POST body; oldpassword and newpassword have no
     * underscore, unlike most field names here.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object changePassword(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("username") String username,
        @Field("oldpassword") String oldPassword,
        @Field("newpassword") String newPassword,
        @Field("device_type") String deviceType,
        Continuation<? super ApiResult<ForgotPassModel>> continuation
    );

    /**
     * Has the same fields as acceptJob plus reason, which sits before device_type.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object rejectJob(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("job_id") String jobId,
        @Field("driver_id") String driverId,
        @Field("reason") String reason,
        @Field("device_type") String deviceType,
        Continuation<? super ApiResult<ForgotPassModel>> continuation
    );


    /**
     * Undoes one answer of a walk-around check, which aldenix_number names.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object undoAldenixCheck(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("check_id") String checkId,
        @Field("aldenix_number") String aldenixNumber,
        Continuation<? super ApiResult<ResponseBase>> continuation
    );

    /**
     * Each text value must already be wrapped in a RequestBody, while the unnamed
     * MultipartBody.Part carries its own form-data name and file name.
     */
    @Multipart
    @POST("WSAmbv5.php")
    Object uploadAldenixCheck(
        @Part("type") RequestBody type,
        @Part("office_name") RequestBody officeName,
        @Part("check_id") RequestBody checkId,
        @Part MultipartBody.Part file,
        @Part("aldenix_number") RequestBody aldenixNumber,
        Continuation<? super ApiResult<ResponseBase>> continuation
    );


    /**
     * office_name comes after the aldenix fields here, and ok_to_driver is filled from
     * okToDriver.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object updateAldenixCheck(
        @Field("type") String type,
        @Field("check_id") String checkId,
        @Field("aldenix_number") String aldenixNumber,
        @Field("ok_to_driver") String okToDriver,
        @Field("office_name") String officeName,
        @Field("res_name") String resName,
        @Field("driver_id") String driverId,
        Continuation<? super ApiResult<ResponseBase>> continuation
    );

    /**
     * Keyed by veh_reg, and parsed into a DocumentListModel.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object generateAldenixPdf(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("veh_reg") String vehReg,
        Continuation<? super ApiResult<DocumentListModel>> continuation
    );

    /**
     * One job_id selects the FeedbackModel returned.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object getFeedbackLink(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("job_id") String jobId,
        Continuation<? super ApiResult<FeedbackModel>> continuation
    );


    /**
     * Sends fifteen text parts and six file parts in one multipart body. Retrofit skips a null
     * part, so unused file slots can be left null. driver_long comes before driver_lat here, the
     * reverse of dispatchJob.
     */
    @Multipart
    @POST("WSAmbv5.php")
    Object insertFault(
        @Part("type") RequestBody type,
        @Part("office_name") RequestBody officeName,
        @Part("job_id") RequestBody jobId,
        @Part("driver_id") RequestBody driverId,
        @Part("veh_reg") RequestBody vehReg,
        @Part("mileage") RequestBody mileage,
        @Part("no_of_faults") RequestBody noOfFaults,
        @Part("submission") RequestBody submission,
        @Part("fault_notes") RequestBody faultNotes,
        @Part("driver_long") RequestBody driverLong,
        @Part("driver_lat") RequestBody driverLat,
        @Part("aldenix_number") RequestBody aldenixNumber,
        @Part("check_id") RequestBody checkId,
        @Part("check_name") RequestBody checkName,
        @Part("check_desc") RequestBody checkDesc,
        @Part MultipartBody.Part file,
        @Part MultipartBody.Part file1,
        @Part MultipartBody.Part file2,
        @Part MultipartBody.Part file3,
        @Part MultipartBody.Part file4,
        @Part MultipartBody.Part file5,
        Continuation<? super ApiResult<StatusResponse>> continuation
    );


    /**
     * LeaveRequestListModel comes from the model package, not from app.booking.update like the
     * other response types.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object viewAllRequests(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("from_date") String fromDate,
        @Field("to_date") String toDate,
        @Field("driver_id") String driverId,
        Continuation<? super ApiResult<LeaveRequestListModel>> continuation
    );

    /**
     * Sends the same fields as getDriverMessages plus list_type, and parses into the
     * CompletedJobModel that getJobInfo also uses.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object getJobList(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("driver_id") String driverId,
        @Field("device_type") String deviceType,
        @Field("list_type") String listType,
        Continuation<? super ApiResult<CompletedJobModel>> continuation
    );

    /**
     * The only call that sends username and password together with device_token; the reply is
     * parsed into DriverResponse.
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php?")
    Object login(
        @Field("type") String type,
        @Field("office_name") String officeName,
        @Field("username") String username,
        @Field("password") String password,
        @Field("device_type") String deviceType,
        @Field("device_token") String deviceToken,
        Continuation<? super ApiResult<DriverResponse>> continuation
    );

    /**
     * Saves a new booking: type "save_booking", office_name and the booking's fields
     * (AddNewBookingActivity.bookingFields).
     */
    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object saveBooking(
        @FieldMap Map<String, String> fields,
        Continuation<? super ApiResult<ForgotPassModel>> continuation
    );
}
