/*
 * Top-level response wrapper that Gson fills from JSON: a list of CompletedJobData under "DATA", a
 * message, a result string, a status code and three job counts. The fields are not final and the
 * class defines no constructor or setters, so values arrive through Gson's reflection. Reference
 * fields stay null and int fields stay 0 when their keys are absent. Getters exist for jobs,
 * status and two of the counts; message, result and totalJobs show up only through equals,
 * hashCode and toString.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import helper.ToStringObjectHelper;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;

public final class CompletedJobModel implements Serializable {
    @SerializedName("DATA")
    private ArrayList<CompletedJobData> jobs;
    @SerializedName("msg")
    private String message;
    @SerializedName("RESULT")
    private String result;
    @SerializedName("status")
    private int status;
    @SerializedName("total_accept_jobs")
    private int totalAcceptJobs;
    @SerializedName("total_jobs")
    private int totalJobs;
    @SerializedName("total_new_jobs")
    private int totalNewJobs;

    /**
     * Returns the list itself, not a copy, and null when the response had no "DATA" key. Callers
     * must check for null before iterating.
     */
    public final ArrayList<CompletedJobData> getJobs() {
        return this.jobs;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getTotalAcceptJobs() {
        return this.totalAcceptJobs;
    }

    public final int getTotalNewJobs() {
        return this.totalNewJobs;
    }

    /**
     * Two models are equal when their job lists are equal element by element, using
     * CompletedJobData.equals in list order, and all other fields match. areEqual treats two null
     * lists as equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompletedJobModel) {
                CompletedJobModel that = (CompletedJobModel) other;
                if (Intrinsics.areEqual(this.jobs, that.jobs) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.result, that.result) && this.status == that.status && this.totalAcceptJobs == that.totalAcceptJobs && this.totalJobs == that.totalJobs && this.totalNewJobs == that.totalNewJobs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier scheme over the same fields as equals, with null counting as 0.
     * For example, with jobs, message and result null, status 1 and all counts 0: 1×31 = 31, 31×31
     * = 961, 961×31 = 29791.
     */
    public int hashCode() {
        ArrayList<CompletedJobData> arrayList = this.jobs;
        int resultHash = 0;
        int hashCode = (arrayList != null ? arrayList.hashCode() : 0) * 31;
        String str = this.message;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.result;
        if (str2 != null) {
            resultHash = str2.hashCode();
        }
        return ((((((((hashCode2 + resultHash) * 31) + this.status) * 31) + this.totalAcceptJobs) * 31) + this.totalJobs) * 31) + this.totalNewJobs;
    }

    /**
     * Appends the jobs list using ArrayList's toString, which calls each CompletedJobData's
     * toString. A long list therefore produces a very long string.
     */
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("CompletedJobModel(dATA=");
        builder.append(this.jobs);
        builder.append(", msg=");
        builder.append(this.message);
        builder.append(", rESULT=");
        builder.append(this.result);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", totalAcceptJobs=");
        builder.append(this.totalAcceptJobs);
        builder.append(", totalJobs=");
        builder.append(this.totalJobs);
        builder.append(", totalNewJobs=");
        return ToStringObjectHelper.build(builder, this.totalNewJobs, ")");
    }
}
