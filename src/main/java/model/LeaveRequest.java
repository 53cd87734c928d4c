package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One request: its dates (yyyy-MM-dd), its type ("H" holiday, "T" time off) and its status
 * ("pending", "approved" or "rejected").
 */
public final class LeaveRequest implements Serializable {
    /**
     * Gson matches these JSON names, so a field can be renamed but an annotation cannot.
     */
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;
    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private String status;

    /**
     * Getters only; each value is null when the reply lacks its key.
     */
    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
