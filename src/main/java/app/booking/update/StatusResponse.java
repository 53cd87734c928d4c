/*
 * Gson target for result, message, int status and an untyped DATA list; it declares no accessors.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class StatusResponse {

    @SerializedName("RESULT")
    private String result;

    @SerializedName("DATA")
    private List<Object> data;

    @SerializedName("msg")
    private String message;

    @SerializedName("status")
    private int status;
}
