/*
 * Gson-mapped fault report reply holding a boxed status, msg and a list of FaultItem records. Each
 * record carries a date, time, asset number, fault text, comments and status.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class FaultResponse {
    @SerializedName("msg")
    private String msg;
    @SerializedName("RESULT")
    private String result;
    /**
     * Boxed Integer here, unlike the String status inside each FaultItem, so a missing key yields
     * null.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("DATA")
    private List<FaultItem> data;

    public final List<FaultItem> getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final Integer getStatus() {
        return status;
    }


    /**
     * Static nested, so Gson can build items without a FaultResponse. Date and time stay as
     * separate raw strings.
     */
    public static final class FaultItem {
        @SerializedName("id")
        private String id;
        @SerializedName("date")
        private String date;
        @SerializedName("time")
        private String time;
        @SerializedName("asset_no")
        private String assetNo;
        @SerializedName("fault")
        private String fault;
        @SerializedName("faulty_comments")
        private String faultyComments;
        /**
         * The per-item status is read but has no getter, and the same holds for id.
         */
        @SerializedName("status")
        private String status;

        public final String getAssetNo() {
            return assetNo;
        }

        public final String getFaultyComments() {
            return faultyComments;
        }

        public final String getFault() {
            return fault;
        }

        public final String getTime() {
            return time;
        }

        public final String getDate() {
            return date;
        }

    }

}
