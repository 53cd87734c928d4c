package api;

import java.util.Map;

import app.booking.update.ForgotPassModel;
import app.retrofit.ext.ApiResult;
import kotlin.coroutines.Continuation;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The backend form that saves a new booking: type "save_booking", office_name and the booking's
 * fields (AddNewBookingActivity.bookingFields).
 */
public interface BookingApi {

    @FormUrlEncoded
    @POST("WSAmbv5.php")
    Object saveBooking(
        @FieldMap Map<String, String> fields,
        Continuation<? super ApiResult<ForgotPassModel>> continuation
    );
}
