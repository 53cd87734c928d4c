/*
 * Represents one calendar entry that Gson reads from JSON, pairing start and end date-time
 * strings, a pay amount and a nested BreakInfo taken from the "text" object. Getters expose only
 * the times and the BreakInfo, while equals and hashCode compare all seven fields. The BreakInfo
 * part uses BreakInfo's own equality, which ignores its mainType and jobTime.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarEvent {

    @SerializedName("text")
    private BreakInfo text = null;
    @SerializedName("date")
    private String date = null;
    @SerializedName("driver_id")
    private String driver_id = null;
    @SerializedName("end_date_time")
    private String end_date_time = null;
    /**
     * An int, so it is 0 when the JSON has no "pay" key.
     */
    @SerializedName("pay")
    private int pay = 0;
    @SerializedName("start_date_time")
    private String start_date_time = null;
    @SerializedName("tbl_id")
    private String tbl_id = null;

    /**
     * Returns the raw "end_date_time" string; no parsing or format check happens here.
     */
    public final String getEndTime() {
        return this.end_date_time;
    }

    public final String getStartTime() {
        return this.start_date_time;
    }

    public final BreakInfo getBreakInfo() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CalendarEvent) {
                CalendarEvent cJobDATA = (CalendarEvent) other;
                // Stops at the first unequal field, in the order date, driver_id, end_date_time,
                // pay, start_date_time, tbl_id, text; strings and text go through
                // Intrinsics.areEqual, which treats two nulls as equal.
                if (!Intrinsics.areEqual(this.date, cJobDATA.date) || !Intrinsics.areEqual(this.driver_id, cJobDATA.driver_id) || !Intrinsics.areEqual(this.end_date_time, cJobDATA.end_date_time) || this.pay != cJobDATA.pay || !Intrinsics.areEqual(this.start_date_time, cJobDATA.start_date_time) || !Intrinsics.areEqual(this.tbl_id, cJobDATA.tbl_id) || !Intrinsics.areEqual(this.text, cJobDATA.text)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.date;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.driver_id;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.end_date_time;
        // Worked example: all references null and pay 2 give hashCode3 = 2, hashCode4 = 62,
        // hashCode5 = (62 * 31) * 31 = 59582, and a result of 59582.
        int hashCode3 = ((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.pay;
        String str4 = this.start_date_time;
        int hashCode4 = (hashCode3 * 31) + (str4 == null ? 0 : str4.hashCode());
        String str5 = this.tbl_id;
        int hashCode5 = ((hashCode4 * 31) + (str5 == null ? 0 : str5.hashCode())) * 31;
        BreakInfo breakInfo = this.text;
        if (breakInfo != null) {
            i = breakInfo.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("CJobDATA(date=");
        builder.append(this.date);
        builder.append(", driverId=");
        builder.append(this.driver_id);
        builder.append(", endDateTime=");
        builder.append(this.end_date_time);
        builder.append(", pay=");
        builder.append(this.pay);
        builder.append(", startDateTime=");
        builder.append(this.start_date_time);
        builder.append(", tblId=");
        builder.append(this.tbl_id);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(")");
        return builder.toString();
    }
}
