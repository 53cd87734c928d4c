/*
 * Serializable reply wrapping a list of KpiValueData with msg, RESULT and an int status. Equality,
 * hashing and the text form all cover these four fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class KpiValueModel implements Serializable {
    /**
     * Declared as List, so the concrete list type is whatever Gson creates, and getData returns
     * that list itself.
     */
    @SerializedName("DATA")
    private List<KpiValueData> data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("RESULT")
    private String result;
    /**
     * A missing key leaves 0, indistinguishable from a real 0.
     */
    @SerializedName("status")
    private int status;

    public final List<KpiValueData> getData() {
        return data;
    }

    public final String getMsg() {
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
        if (!(o instanceof KpiValueModel)) {
            return false;
        }
        KpiValueModel other = (KpiValueModel) o;
        return Objects.equals(data, other.data) && Objects.equals(msg, other.msg)
                && Objects.equals(result, other.result) && status == other.status;
    }

    @Override
    public int hashCode() {
        // Example: with data, msg and result all null and status 2, the hash is
        // ((0*31+0)*31+0)*31+2 = 2.
        int hash = Objects.hashCode(data);
        hash = hash * 31 + Objects.hashCode(msg);
        hash = hash * 31 + Objects.hashCode(result);
        return hash * 31 + status;
    }

    @Override
    public String toString() {
        return "KPIValueModel(dATA=" + data + ", msg=" + msg + ", rESULT=" + result + ", status=" + status + ")";
    }
}
