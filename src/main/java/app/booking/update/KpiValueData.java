/*
 * Serializable KPI entry tied to a job, holding que, date, comments, id, job id and job status.
 * Only comments and que have getters, while equality and hashing use all six fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public final class KpiValueData implements Serializable {
    @SerializedName("que")
    private String que;
    @SerializedName("date")
    private String date;
    @SerializedName("comments")
    private String comments;
    @SerializedName("id")
    private String id;
    @SerializedName("job_id")
    private String jobId;
    @SerializedName("job_status")
    private String jobStatus;

    public final String getComments() {
        return comments;
    }

    public final String getQue() {
        return que;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KpiValueData)) {
            return false;
        }
        KpiValueData other = (KpiValueData) o;
        // Fields are compared in an order that differs from their declaration, starting with
        // comments, which does not change the result.
        return Objects.equals(comments, other.comments) && Objects.equals(date, other.date)
                && Objects.equals(id, other.id) && Objects.equals(jobId, other.jobId)
                && Objects.equals(jobStatus, other.jobStatus) && Objects.equals(que, other.que);
    }

    @Override
    public int hashCode() {
        // Hash order is comments, date, id, jobId, jobStatus, que. Reordering would change the
        // hash values, though equal objects would still hash alike.
        int hash = Objects.hashCode(comments);
        hash = hash * 31 + Objects.hashCode(date);
        hash = hash * 31 + Objects.hashCode(id);
        hash = hash * 31 + Objects.hashCode(jobId);
        hash = hash * 31 + Objects.hashCode(jobStatus);
        return hash * 31 + Objects.hashCode(que);
    }

    @Override
    public String toString() {
        // The prefix is KPIVALUEDATA, the fields print in alphabetical order, and null fields show
        // as null.
        return "KPIVALUEDATA(comments=" + comments + ", date=" + date + ", id=" + id + ", jobId=" + jobId
                + ", jobStatus=" + jobStatus + ", que=" + que + ")";
    }
}
