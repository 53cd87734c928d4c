/*
 * Serializable Gson-mapped value with both fields exposed. Two instances are equal when id and
 * name both match, with null equal to null.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Mobility option with id and name.
 */
public final class Mobility implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    /**
     * Returned as read, and may be null if the id key is missing.
     */
    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Mobility)) {
            return false;
        }
        Mobility other = (Mobility) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Example: a null id and a null name give 0*31+0 = 0.
        return Objects.hashCode(id) * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        // Prints as Mobility(id=..., name=...), with null fields shown as null.
        return "Mobility(id=" + id + ", name=" + name + ")";
    }
}
