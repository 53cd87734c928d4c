/*
 * Holds two job counts that Gson fills from JSON: accepted jobs and in-progress jobs. Both are
 * Strings, not numbers, so callers must parse them. With no constructor or setters shown, the
 * values come only from deserialization.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import helper.ToStringObjectHelper;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class JobCountData implements Serializable {
    @SerializedName("accepted_job")
    private String acceptedJob;
    @SerializedName("in_progress_job")
    private String inProgressJob;

    public final String getAcceptedJob() {
        return this.acceptedJob;
    }

    public final String getInProgressJob() {
        return this.inProgressJob;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JobCountData) {
                JobCountData that = (JobCountData) other;
                if (Intrinsics.areEqual(this.acceptedJob, that.acceptedJob) && Intrinsics.areEqual(this.inProgressJob, that.inProgressJob)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes the two fields with multiplier 31, counting null as 0. If both are null the result is
     * 0, and if only inProgressJob is set, the result is its string hash.
     */
    public int hashCode() {
        String str = this.acceptedJob;
        int lastHash = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.inProgressJob;
        if (str2 != null) {
            lastHash = str2.hashCode();
        }
        return hashCode + lastHash;
    }

    /**
     * The second field and the closing ")" go through ToStringObjectHelper.build, whose result
     * becomes the return value.
     */
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("JobCountDATA(acceptedJob=");
        builder.append(this.acceptedJob);
        builder.append(", inProgressJob=");
        return ToStringObjectHelper.build(builder, this.inProgressJob, ")");
    }
}
