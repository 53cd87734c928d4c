/*
 * Maps a job checklist reply in which DATA is a single JobCheckListDATA object rather than a list,
 * plus message, result text and an int status; getters expose the object, message and status, and
 * equals and hashCode cover all four fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JobCheckBoxListModel implements Serializable {
    /**
     * A missing or JSON-null DATA key leaves this null, so getJobCheckBoxList callers must check
     * before use.
     */
    @SerializedName("DATA")
    @Nullable
    private JobCheckListDATA jobCheckBoxList;
    @SerializedName("msg")
    @NotNull
    private String message;
    @SerializedName("RESULT")
    @NotNull
    private String result;
    @SerializedName("status")
    private int status;

    @Nullable
    public final JobCheckListDATA getJobCheckBoxList() {
        return jobCheckBoxList;
    }

    @NotNull
    public final String getMessage() {
        return message;
    }

    public final int getStatus() {
        return status;
    }


    /**
     * Folds the checklist hash, message, result and status with the 31 multiplier; the first term
     * uses JobCheckListDATA's own hashCode, so that type's equals and hashCode decide whether two
     * replies match.
     */
    @Override
    public int hashCode() {
        JobCheckListDATA checkList = this.jobCheckBoxList;
        int hash = (checkList != null ? checkList.hashCode() : 0) * 31;
        String text = this.message;
        int hash2 = (hash + (text != null ? ((Object) text).hashCode() : 0)) * 31;
        text = this.result;
        return (hash2 +
                (text != null ? ((Object) text).hashCode() : 0)) * 31 + this.status;
    }

    @NotNull
    @Override
    public String toString() {
        return "JobCheckBoxListModel(dATA=" + this.jobCheckBoxList + ", msg=" + this.message + ", rESULT=" + this.result + ", status=" + this.status + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof JobCheckBoxListModel) {
                JobCheckBoxListModel that = (JobCheckBoxListModel) other;
                if (Intrinsics.areEqual(this.jobCheckBoxList, that.jobCheckBoxList) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.result, that.result) && this.status == that.status) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
