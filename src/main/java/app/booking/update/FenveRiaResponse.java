/*
 * Gson-mapped reply with upper-case keys exposing only MESSAGE and a boxed STATUS, which is null
 * when absent. DATA accepts a list of any element type, and RESULT has no getter.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class FenveRiaResponse {
    @SerializedName("DATA")
    private List<? extends Object> data;
    @SerializedName("MESSAGE")
    private String message;
    @SerializedName("RESULT")
    private String result;
    @SerializedName("STATUS")
    private Integer status;

    public final String getMessage() {
        return message;
    }

    public final Integer getStatus() {
        return status;
    }
}
