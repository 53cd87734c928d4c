/*
 * Carries one entry of a day's booking list as Gson reads it from JSON: every field is a nullable
 * String filled from its SerializedName key, and the getters hand them out unchanged, some under
 * other names such as getReferNo for "job_id" and getColor for "bg_color". equals, hashCode and
 * toString cover thirteen of the fifteen fields and leave out mainType and jobTime, so two entries
 * differing only in those compare equal and hash alike. CalendarEvent holds one as its "text"
 * value, so its equality inherits this rule.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import helper.ToStringObjectHelper;

public final class BreakInfo {
    /**
     * Each field starts as null and stays null when its key is absent from the JSON, so every
     * getter here can return null.
     */
    @SerializedName("bg_color")
    private String bgColor = null;
    @SerializedName("destination")
    private String destination = null;
    @SerializedName("pickup")
    private String pickup = null;
    @SerializedName("status")
    private String status = null;
    @SerializedName("vehicle_reg")
    private String vehicleReg = null;
    @SerializedName("vehicle_type")
    private String vehicleType = null;
    @SerializedName("job_id")
    private String job_id = null;
    @SerializedName("job_status")
    private String job_status = null;
    @SerializedName("comments")
    private String comments = null;
    @SerializedName("driver_break_id")
    private String driver_break_id = null;
    @SerializedName("is_completed")
    private String is_completed = null;
    @SerializedName("job_type")
    private String job_type = null;
    @SerializedName("pickup_patient")
    private String pickup_patient = null;
    /** The job's service (Dependency, SECURE, PTS, Bariatric ...), shown as a coloured label; blank for none. */
    @SerializedName("main_type")
    private String mainType = null;
    /** The job's time as the day's list shows it. */
    @SerializedName("job_time")
    private String jobTime = null;

    public final String getMainType() {
        return this.mainType;
    }

    public final String getJobTime() {
        return this.jobTime;
    }

    /**
     * Returns the raw "bg_color" string; nothing here checks or parses it as a colour.
     */
    public final String getColor() {
        return this.bgColor;
    }

    public final String getComment() {
        return this.comments;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getDriver_break_id() {
        return this.driver_break_id;
    }

    public final String getReferNo() {
        return this.job_id;
    }

    public final String getJob_status() {
        return this.job_status;
    }

    public final String getJobType() {
        return this.job_type;
    }

    public final String getPickup() {
        return this.pickup;
    }

    public final String getPickup_patient() {
        return this.pickup_patient;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BreakInfo) {
                BreakInfo text = (BreakInfo) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls String.equals,
                // so the test is case-sensitive; any one of the thirteen fields differing makes
                // the result false.
                if (!Intrinsics.areEqual(this.bgColor, text.bgColor) || !Intrinsics.areEqual(this.destination, text.destination) || !Intrinsics.areEqual(this.pickup, text.pickup) || !Intrinsics.areEqual(this.status, text.status) || !Intrinsics.areEqual(this.vehicleReg, text.vehicleReg) || !Intrinsics.areEqual(this.vehicleType, text.vehicleType) || !Intrinsics.areEqual(this.job_id, text.job_id) || !Intrinsics.areEqual(this.job_status, text.job_status) || !Intrinsics.areEqual(this.comments, text.comments) || !Intrinsics.areEqual(this.driver_break_id, text.driver_break_id) || !Intrinsics.areEqual(this.is_completed, text.is_completed) || !Intrinsics.areEqual(this.job_type, text.job_type) || !Intrinsics.areEqual(this.pickup_patient, text.pickup_patient)) {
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
        String str = this.bgColor;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.destination;
        int hashCode2 = (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + (this.pickup == null ? 0 : this.pickup.hashCode())) * 31;
        String str3 = this.status;
        // Continues the multiplier-31 fold over the fields in declaration order; for example with
        // only job_type set to "a" (hash 97) every other term is 0, hashCode3 is 97 * 31 = 3007
        // and the result is 3007.
        int hashCode3 = (((((((((((((((((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + (this.vehicleReg == null ? 0 : this.vehicleReg.hashCode())) * 31) + (this.vehicleType == null ? 0 : this.vehicleType.hashCode())) * 31) + (this.job_id == null ? 0 : this.job_id.hashCode())) * 31) + (this.job_status == null ? 0 : this.job_status.hashCode())) * 31) + (this.comments == null ? 0 : this.comments.hashCode())) * 31) + (this.driver_break_id == null ? 0 : this.driver_break_id.hashCode())) * 31) + (this.is_completed == null ? 0 : this.is_completed.hashCode())) * 31) + (this.job_type == null ? 0 : this.job_type.hashCode())) * 31;
        String str4 = this.pickup_patient;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    /**
     * Returns the "is_completed" text as sent, not a boolean, so callers must compare its content.
     */
    public final String is_completed() {
        return this.is_completed;
    }

    @Override
    public String toString() {
        // Prints the same thirteen fields that equals compares, with mainType and jobTime absent
        // from the text.
        StringBuilder builder = app.text.StringBuilders.of("Text(bgColor=");
        builder.append(this.bgColor);
        builder.append(", destination=");
        builder.append(this.destination);
        builder.append(", pickup=");
        builder.append(this.pickup);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", vehicleReg=");
        builder.append(this.vehicleReg);
        builder.append(", vehicleType=");
        builder.append(this.vehicleType);
        builder.append(", job_id=");
        builder.append(this.job_id);
        builder.append(", job_status=");
        builder.append(this.job_status);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(", driver_break_id=");
        builder.append(this.driver_break_id);
        builder.append(", is_completed=");
        builder.append(this.is_completed);
        builder.append(", job_type=");
        builder.append(this.job_type);
        builder.append(", pickup_patient=");
        return ToStringObjectHelper.build(builder, this.pickup_patient, ")");
    }
}
