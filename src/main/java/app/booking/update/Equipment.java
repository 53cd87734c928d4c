/*
 * Serializable equipment option with an id and a name, both exposed. Two instances are equal when
 * both fields match, with nulls counting as equal.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public final class Equipment implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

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
        if (!(o instanceof Equipment)) {
            return false;
        }
        Equipment other = (Equipment) o;
        return Objects.equals(id, other.id) && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        // Example: a null id and a name with hash n give 0*31+n = n.
        return Objects.hashCode(id) * 31 + Objects.hashCode(name);
    }

    @Override
    public String toString() {
        // Output looks like Equipment(id=..., name=...), with null fields printed as null.
        return "Equipment(id=" + id + ", name=" + name + ")";
    }
}
