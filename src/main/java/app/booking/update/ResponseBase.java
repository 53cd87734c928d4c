/*
 * Non-final base reply with msg, DATA, RESULT and an int status. Only the status is exposed, and
 * it reads 0 when the key is missing.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ResponseBase {
    @SerializedName("msg")
    private String msg;
    @SerializedName("DATA")
    private List<Object> data;


    public int getStatus() {
        return status;
    }

    @SerializedName("RESULT")
    private String result;
    @SerializedName("status")
    private int status;
}
