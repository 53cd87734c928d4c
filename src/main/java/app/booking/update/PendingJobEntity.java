/*
 * Holds one pending job dispatch update: a numeric key, a job id, a dispatch status and a dispatch
 * date-time. Every field is final and set once in the constructor, so an instance does not change
 * after creation. The strings can be read through two sets of getters that return the same fields,
 * and equals, hashCode and toString use stopId together with the three strings.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import helper.ToStringObjectHelper;

public final class PendingJobEntity {

    @SerializedName("dispatch_datetime")
    private final String dispatch_datetime;

    @SerializedName("dispatch_status")
    private final String dispatch_status;

    @SerializedName("job_id")
    private final String job_id;

    /**
     * stopId is the only field without a SerializedName value.
     */
    public final int stopId;

    /** stopId under the name of its column, as JobDaoImpl reads it. */
    public final int id;

    public PendingJobEntity(int id, String job_id, String dispatch_status, String dispatch_datetime) {
        // Rejects a null job_id, dispatch_status or dispatch_datetime with an exception naming the
        // parameter before any field is assigned, so an instance built here holds three non-null
        // strings.
        Intrinsics.checkNotNullParameter(job_id, "job_id");
        Intrinsics.checkNotNullParameter(dispatch_status, "dispatch_status");
        Intrinsics.checkNotNullParameter(dispatch_datetime, "dispatch_datetime");
        // Both stopId and id get the same value; equals and hashCode read only stopId, so id takes
        // no part in equality.
        this.stopId = id;
        this.id = id;
        this.job_id = job_id;
        this.dispatch_status = dispatch_status;
        this.dispatch_datetime = dispatch_datetime;
    }

    public final String getDispatch_datetime() {
        return this.dispatch_datetime;
    }

    public final String getDispatch_status() {
        return this.dispatch_status;
    }

    public final String getJob_id() {
        return this.job_id;
    }

    // The getters under the names JobDaoImpl reads them.
    public final String getJobId() {
        return this.job_id;
    }

    public final String getDispatchStatus() {
        return this.dispatch_status;
    }

    public final String getDispatchDatetime() {
        return this.dispatch_datetime;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PendingJobEntity) {
                PendingJobEntity pendingJobEntity = (PendingJobEntity) o;
                // Equal only when stopId matches and all three strings pass Intrinsics.areEqual.
                if (this.stopId != pendingJobEntity.stopId || !Intrinsics.areEqual(this.job_id, pendingJobEntity.job_id) || !Intrinsics.areEqual(this.dispatch_status, pendingJobEntity.dispatch_status) || !Intrinsics.areEqual(this.dispatch_datetime, pendingJobEntity.dispatch_datetime)) {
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
        int i = this.stopId * 31;
        String str = this.job_id;
        int i2 = 0;
        int hashCode = str != null ? str.hashCode() : 0;
        String str2 = this.dispatch_status;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        String str3 = this.dispatch_datetime;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        // Worked example: stopId 1 and all three strings "a" (hash 97) give i = 31, (97 + 31) * 31
        // = 3968, plus 97 is 4065, times 31 is 126015, plus 97 is 126112.
        return ((((hashCode + i) * 31) + hashCode2) * 31) + i2;
    }

    @Override
    public String toString() {
        // Prints stopId under the label "id="; the id field itself is not printed.
        StringBuilder builder = app.text.StringBuilders.of("StopStatusDB(id=");
        builder.append(this.stopId);
        builder.append(", job_id=");
        builder.append(this.job_id);
        builder.append(", dispatch_status=");
        builder.append(this.dispatch_status);
        builder.append(", dispatch_datetime=");
        return ToStringObjectHelper.build(builder, this.dispatch_datetime, ")");
    }
}
