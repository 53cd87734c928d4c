/*
 * Gson-mapped reply to a KPI insert. msg is a list of untyped values rather than text, alongside
 * RESULT and an int status.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import java.util.Objects;

public final class KpiInsertModel {
    /**
     * Declared as List<Object>, so Gson fills each element with its default mapping for untyped
     * JSON, such as String, Double or a map.
     */
    @SerializedName("msg")
    private List<Object> msg;
    @SerializedName("RESULT")
    private String result;
    @SerializedName("status")
    private int status;

    public final List<Object> getMsg() {
        return msg;
    }

    public final int getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KpiInsertModel)) {
            return false;
        }
        KpiInsertModel other = (KpiInsertModel) o;
        return Objects.equals(msg, other.msg) && Objects.equals(result, other.result) && status == other.status;
    }

    @Override
    public int hashCode() {
        int hash = Objects.hashCode(msg);
        hash = hash * 31 + Objects.hashCode(result);
        // Status is added last, so with msg and result null the hash is the status itself, e.g. 1
        // gives 1.
        return hash * 31 + status;
    }

    @Override
    public String toString() {
        return "KPIInsertModel(msg=" + msg + ", rESULT=" + result + ", status=" + status + ")";
    }
}
