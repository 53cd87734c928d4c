/*
 * Serializable job-count reply holding a list of JobCountData, a message, RESULT and an int
 * status. Equality and hashing cover all four fields by value.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class JobCountModel implements Serializable {
    @SerializedName("DATA")
    private List<JobCountData> data;
    /**
     * The field is named message but is mapped from the lower-case msg key, and toString prints it
     * as msg=.
     */
    @SerializedName("msg")
    private String message;
    @SerializedName("RESULT")
    private String result;
    /**
     * Primitive, so a missing status reads as 0.
     */
    @SerializedName("status")
    private int status;

    public final List<JobCountData> getData() {
        return data;
    }

    public final String getMessage() {
        return message;
    }

    public final int getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JobCountModel)) {
            return false;
        }
        JobCountModel other = (JobCountModel) o;
        return Objects.equals(data, other.data) && Objects.equals(message, other.message)
                && Objects.equals(result, other.result) && status == other.status;
    }

    @Override
    public int hashCode() {
        // Hashes data, message, result and then status, multiplying by 31 at each step. The list
        // hash depends on element order and on each element's hashCode.
        int hash = Objects.hashCode(data);
        hash = hash * 31 + Objects.hashCode(message);
        hash = hash * 31 + Objects.hashCode(result);
        return hash * 31 + status;
    }

    @Override
    public String toString() {
        return "JobCountModel(dATA=" + data + ", msg=" + message + ", rESULT=" + result + ", status=" + status + ")";
    }
}
