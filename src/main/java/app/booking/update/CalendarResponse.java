/*
 * Wraps a calendar reply read by Gson: "DATA" becomes a list of DatesData, "STATUS" an int code
 * and "RESULT" a string, and getDates and getStatus hand the first two to callers.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import helper.ToStringObjectHelper;
import java.util.ArrayList;

public final class CalendarResponse {
    @SerializedName("DATA")
    private ArrayList<DatesData> DATA;
    @SerializedName("STATUS")
    private int STATUS;
    @SerializedName("RESULT")
    private String DirectoryName = null;

    public final ArrayList<DatesData> getDates() {
        return this.DATA;
    }

    public final int getStatus() {
        return this.STATUS;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CalendarResponse) {
                CalendarResponse calendarDayModel = (CalendarResponse) other;
                // ArrayList equality needs the same size and pairwise equal DatesData in the same
                // order; STATUS is compared only after both references match.
                if (!Intrinsics.areEqual(this.DATA, calendarDayModel.DATA) || !Intrinsics.areEqual(this.DirectoryName, calendarDayModel.DirectoryName)) {
                    return false;
                }
                return this.STATUS == calendarDayModel.STATUS;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ArrayList<DatesData> arrayList = this.DATA;
        int i = 0;
        int hashCode = (arrayList != null ? arrayList.hashCode() : 0) * 31;
        String str = this.DirectoryName;
        if (str != null) {
            i = str.hashCode();
        }
        // With DATA and DirectoryName null and STATUS 1, both hash terms are 0 and the result is
        // 1.
        return ((hashCode + i) * 31) + this.STATUS;
    }

    @Override
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("CalendarDayModel(dATA=");
        builder.append(this.DATA);
        builder.append(", rESULT=");
        builder.append(this.DirectoryName);
        builder.append(", sTATUS=");
        return ToStringObjectHelper.build(builder, this.STATUS, ")");
    }
}
