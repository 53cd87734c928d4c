/*
 * Serializable KPI entry with a date, name and id. Only name has a getter, while equality and
 * hashing use all three fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public final class KpiData implements Serializable {
    @SerializedName("date")
    private String date;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private String id;

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KpiData)) {
            return false;
        }
        KpiData other = (KpiData) o;
        return Objects.equals(date, other.date) && Objects.equals(name, other.name)
                && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        // Order is date, name, id, and all-null fields give 0.
        int hash = Objects.hashCode(date);
        hash = hash * 31 + Objects.hashCode(name);
        return hash * 31 + Objects.hashCode(id);
    }

    @Override
    public String toString() {
        // The prefix is KPIDATA, and name is printed under the label description, so log lines
        // show description= for this field.
        return "KPIDATA(date=" + date + ", description=" + name + ", id=" + id + ")";
    }
}
