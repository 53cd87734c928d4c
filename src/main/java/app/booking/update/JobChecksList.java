/*
 * Groups four lists of strings that sit under one JSON object. Each field is final, but the lists
 * themselves are ArrayLists that the constructor and getters pass around by reference. Code that
 * adds to a list returned by a getter therefore changes this object and its hash. equals and
 * hashCode compare the four lists by content and in order.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;

public final class JobChecksList implements Serializable {
    @SerializedName("equipments")
    private final ArrayList<String> equipments;
    @SerializedName("impairment")
    private final ArrayList<String> impairment;
    @SerializedName("infections")
    private final ArrayList<String> infections;
    @SerializedName("mobility")
    private final ArrayList<String> mobility;

    /**
     * No null checks and no copies. Each argument, null included, is stored as given and shared
     * with the caller.
     */
    public JobChecksList(ArrayList<String> equipments, ArrayList<String> impairment, ArrayList<String> infections, ArrayList<String> mobility) {
        this.equipments = equipments;
        this.impairment = impairment;
        this.infections = infections;
        this.mobility = mobility;
    }

    public final ArrayList<String> getEquipments() {
        return this.equipments;
    }

    public final ArrayList<String> getImpairment() {
        return this.impairment;
    }

    public final ArrayList<String> getInfections() {
        return this.infections;
    }

    public final ArrayList<String> getMobility() {
        return this.mobility;
    }

    /**
     * ArrayList equality is element by element and in order, so ["a","b"] does not equal
     * ["b","a"]. Two null lists count as equal through areEqual.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof JobChecksList) {
                JobChecksList that = (JobChecksList) other;
                if (Intrinsics.areEqual(this.equipments, that.equipments) && Intrinsics.areEqual(this.impairment, that.impairment) && Intrinsics.areEqual(this.infections, that.infections) && Intrinsics.areEqual(this.mobility, that.mobility)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * An empty list hashes to 1, while a null list counts as 0, so the two give different results.
     * For example, an empty equipments with the other three null gives 1×31×31×31 = 29791.
     */
    public int hashCode() {
        ArrayList<String> arrayList = this.equipments;
        int lastHash = 0;
        int hashCode = (arrayList != null ? arrayList.hashCode() : 0) * 31;
        ArrayList<String> arrayList2 = this.impairment;
        int hashCode2 = (hashCode + (arrayList2 != null ? arrayList2.hashCode() : 0)) * 31;
        ArrayList<String> arrayList3 = this.infections;
        int hashCode3 = (hashCode2 + (arrayList3 != null ? arrayList3.hashCode() : 0)) * 31;
        ArrayList<String> arrayList4 = this.mobility;
        if (arrayList4 != null) {
            lastHash = arrayList4.hashCode();
        }
        return hashCode3 + lastHash;
    }

    /**
     * Each list prints in ArrayList form, for example [a, b], and a null list prints as "null".
     */
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("JobChecksList(equipments=");
        builder.append(this.equipments);
        builder.append(", impairment=");
        builder.append(this.impairment);
        builder.append(", infections=");
        builder.append(this.infections);
        builder.append(", mobility=");
        builder.append(this.mobility);
        builder.append(")");
        return builder.toString();
    }
}
