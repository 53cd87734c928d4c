/*
 * Gson-mapped reply with upper-case keys whose only exposed value is MESSAGE. Equality and hashing
 * cover data, message, result and status.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public final class DeepCleanModel {
    @SerializedName("DATA")
    private List<Object> data;
    @SerializedName("MESSAGE")
    private String message;
    @SerializedName("RESULT")
    private String result;
    /**
     * Primitive int, so a reply without STATUS reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName("STATUS")
    private int status;

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeepCleanModel)) {
            return false;
        }
        DeepCleanModel other = (DeepCleanModel) o;
        return Objects.equals(data, other.data) && Objects.equals(message, other.message)
                && Objects.equals(result, other.result) && status == other.status;
    }

    @Override
    public int hashCode() {
        int hash = Objects.hashCode(data);
        hash = hash * 31 + Objects.hashCode(message);
        hash = hash * 31 + Objects.hashCode(result);
        // Status is added as is, so with every other field null the hash equals the status, e.g.
        // 200 gives 200.
        return hash * 31 + status;
    }

    @Override
    public String toString() {
        return "DeepCleanModel(dATA=" + data + ", MESSAGE=" + message + ", rESULT=" + result + ", status=" + status + ")";
    }
}
