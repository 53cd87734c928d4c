package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The driver's holiday and time-off requests: STATUS 1 when the list could be read.
 */
public final class LeaveRequestListModel implements Serializable {
    /**
     * A missing STATUS decodes as 0, read as failure.
     */
    @SerializedName("STATUS")
    private int status;
    /**
     * Null when DATA is absent.
     */
    @SerializedName("DATA")
    private ArrayList<LeaveRequest> data;

    public int getStatus() {
        return status;
    }

    public ArrayList<LeaveRequest> getData() {
        return data;
    }
}
