/*
 * Serializable KPI list reply holding an ArrayList of KpiData, msg, RESULT and an int status. All
 * four fields are used in equality, hashing and toString.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class KpiModel implements Serializable {
    @SerializedName("DATA")
    private ArrayList<KpiData> data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("RESULT")
    private String result;
    /**
     * A missing key leaves 0, the same as a real 0.
     */
    @SerializedName("status")
    private int status;

    /**
     * Returns the stored ArrayList itself, not a copy, and null when DATA was missing.
     */
    public final ArrayList<KpiData> getData() {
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
        if (!(o instanceof KpiModel)) {
            return false;
        }
        KpiModel other = (KpiModel) o;
        // The lists are compared element by element through KpiData.equals, so equal contents in a
        // different order make the models unequal.
        return Objects.equals(data, other.data) && Objects.equals(msg, other.msg)
                && Objects.equals(result, other.result) && status == other.status;
    }

    @Override
    public int hashCode() {
        int hash = Objects.hashCode(data);
        hash = hash * 31 + Objects.hashCode(msg);
        hash = hash * 31 + Objects.hashCode(result);
        // int overflow wraps silently here, which only changes the hash value.
        return hash * 31 + status;
    }

    @Override
    public String toString() {
        return "KPIModel(dATA=" + data + ", msg=" + msg + ", rESULT=" + result + ", status=" + status + ")";
    }
}
