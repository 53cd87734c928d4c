/*
 * Maps a calendar reply from JSON: a DATA list of CalendarEvent entries, result and message text,
 * an int status and a total_hours count. Getters expose the list, message, status and hours, and
 * equals and hashCode cover all five fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CalendarJobModel {
    @SerializedName("DATA")
    @NotNull
    private ArrayList<CalendarEvent> calendarJobs;
    @SerializedName("RESULT")
    @NotNull
    private String rESULT;
    @SerializedName("MESSAGE")
    @NotNull
    private String mESSAGE;
    /**
     * Absent STATUS or total_hours keys leave these ints at 0.
     */
    @SerializedName("STATUS")
    private int sTATUS;
    /**
     * Gson reads this with its int adapter, so a JSON value like 7.5 fails parsing rather than
     * being rounded.
     */
    @SerializedName("total_hours")
    private int total_hours;


    @NotNull
    public final ArrayList<CalendarEvent> getCalendarJobs() {
        return calendarJobs;
    }


    @NotNull
    public final String getMessage() {
        return mESSAGE;
    }


    public final int getStatus() {
        return sTATUS;
    }


    public final int getTotalHours() {
        return total_hours;
    }


    /**
     * Folds list, result, message, status and total_hours with the 31 multiplier, nulls counting
     * 0; with all references null, status 1 and total_hours 2 the result is 1 * 31 + 2 = 33.
     */
    @Override
    public int hashCode() {
        ArrayList jobs = this.calendarJobs;
        int hash = (jobs != null ? jobs.hashCode() : 0) * 31;
        String text = this.rESULT;
        int hash2 = (hash +
                (text != null ? ((Object) text).hashCode() : 0)) * 31;
        text = this.mESSAGE;
        return ((hash2 +
                (text != null ? ((Object) text).hashCode() : 0)) * 31 + this.sTATUS) * 31 + this.total_hours;
    }

    @NotNull
    @Override
    public String toString() {
        return "CalendarJobModel(dATA=" + this.calendarJobs + ", rESULT=" + this.rESULT + ", MESSAGE=" + this.mESSAGE + ", sTATUS=" + this.sTATUS + ", total_hours=" + this.total_hours + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof CalendarJobModel) {
                CalendarJobModel that = (CalendarJobModel) other;
                if (Intrinsics.areEqual(this.calendarJobs, that.calendarJobs) && Intrinsics.areEqual(this.rESULT, that.rESULT) && Intrinsics.areEqual(this.mESSAGE, that.mESSAGE) && this.sTATUS == that.sTATUS && this.total_hours == that.total_hours) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
