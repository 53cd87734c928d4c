/*
 * Holds one list entry with date, id, name and type strings that Gson reads from keys of the same
 * names. Only id and name have getters, but equals, hashCode and toString use all four, so items
 * with the same id and name but a different date or type are unequal.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import helper.ToStringObjectHelper;
import java.io.Serializable;

public final class CommonItem implements Serializable {
    @SerializedName("date")
    private String date = null;
    @SerializedName("id")
    private String id = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("type")
    private String type = null;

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
            if (other instanceof CommonItem) {
                CommonItem infectionDATA = (CommonItem) other;
                // Checks date, id, name and type in that order and stops at the first mismatch;
                // two nulls count as equal.
                if (!Intrinsics.areEqual(this.date, infectionDATA.date)) {
                    result = false;
                } else if (!Intrinsics.areEqual(this.id, infectionDATA.id)) {
                    result = false;
                } else if (!Intrinsics.areEqual(this.name, infectionDATA.name)) {
                    result = false;
                } else {
                    result = Intrinsics.areEqual(this.type, infectionDATA.type);
                }
                return result;
            }
            return false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        String str = this.date;
        // Folds date, id and name with multiplier 31 and then adds type; for example, only id set
        // to "a" (hash 97) gives 97 * 31 * 31 = 93217.
        int hashCode = (((((str == null ? 0 : str.hashCode()) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31;
        String str2 = this.type;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("InfectionDATA(date=");
        builder.append(this.date);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", type=");
        return ToStringObjectHelper.build(builder, this.type, ")");
    }
}
