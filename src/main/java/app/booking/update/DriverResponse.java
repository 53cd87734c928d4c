/*
 * Envelope pairing a status, msg and RESULT with a single DriverDetails object under DATA. getData
 * returns null if DATA was absent.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;

/**
 * Response carrying the driver details.
 */

public final class DriverResponse {
    @SerializedName("RESULT")
    private String result ;
    /**
     * Boxed, so an absent status reads as null, and unboxing it into an int would throw a
     * NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("DATA")
    private DriverDetails data;

    public final DriverDetails getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final Integer getStatus() {
        return status;
    }
}
