/*
 * Holds an id and name pair that Gson reads from the "id" and "name" keys; it is Serializable, and
 * equality and hashing use both strings.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import helper.ToStringObjectHelper;
import java.io.Serializable;

public final class ChecklistItem implements Serializable {
    @SerializedName("id")
    private String id = null;
    @SerializedName("name")
    private String name = null;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof ChecklistItem) {
                ChecklistItem impairment = (ChecklistItem) other;
                // Compares id first and checks name only when the ids match; Intrinsics.areEqual
                // counts two nulls as equal.
                if (!Intrinsics.areEqual(this.id, impairment.id)) {
                    result = false;
                } else {
                    result = Intrinsics.areEqual(this.name, impairment.name);
                }
                return result;
            }
            return false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        // Example: id "a" (hash 97) and name null give 97 * 31 + 0 = 3007.
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("Impairment(id=");
        builder.append(this.id);
        builder.append(", name=");
        return ToStringObjectHelper.build(builder, this.name, ")");
    }
}
