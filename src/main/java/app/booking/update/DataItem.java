/*
 * One check entry parsed by Gson, holding an id, a title, a description, a list of fault names and
 * a nullable status. Only status has a setter, so it is the one field that can change after
 * parsing. Because status also feeds equals and hashCode, setting it changes the object's equality
 * and hash.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class DataItem implements Serializable {
    @SerializedName("check_desc")
    private String checkDesc;
    @SerializedName("check_id")
    private String checkId;
    @SerializedName("check_title")
    private String checkTitle;
    /**
     * The element type is Object, so Gson picks element types from the JSON itself. Strings become
     * String, numbers become Double and nested objects become maps, and callers must cast
     * accordingly.
     */
    @SerializedName("fault_names")
    private List<Object> faultNames;
    /**
     * A boxed Integer, so a missing "status" key leaves null, which stays distinct from a real 0
     * in both equals and hashCode.
     */
    @SerializedName("status")
    private Integer status;

    public final String getCheckDesc() {
        return this.checkDesc;
    }

    public final String getCheckId() {
        return this.checkId;
    }

    public final String getCheckTitle() {
        return this.checkTitle;
    }

    public final List<Object> getFaultNames() {
        return this.faultNames;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DataItem) {
                DataItem that = (DataItem) other;
                if (Intrinsics.areEqual(this.checkDesc, that.checkDesc) && Intrinsics.areEqual(this.checkId, that.checkId) && Intrinsics.areEqual(this.checkTitle, that.checkTitle) && Intrinsics.areEqual(this.faultNames, that.faultNames) && Intrinsics.areEqual(this.status, that.status)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Accepts null. An item changed here while it sits in a HashSet, or serves as a HashMap key,
     * can no longer be found there, because its hash has changed.
     */
    public final void setStatus(Integer num) {
        this.status = num;
    }

    /**
     * Uses multiplier 31 over the five fields equals compares, with null counting as 0. If only
     * status is set, say to 5, the result is 5, because the earlier terms are 0 and
     * Integer.hashCode returns the value itself.
     */
    public int hashCode() {
        String str = this.checkDesc;
        int lastHash = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.checkId;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.checkTitle;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<Object> list = this.faultNames;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        Integer num = this.status;
        if (num != null) {
            lastHash = num.hashCode();
        }
        return hashCode4 + lastHash;
    }

    /**
     * The list prints in ArrayList form, such as [x, y], and a null status prints as "null".
     */
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("DATAItem(check_desc=");
        builder.append(this.checkDesc);
        builder.append(", check_id=");
        builder.append(this.checkId);
        builder.append(", check_title=");
        builder.append(this.checkTitle);
        builder.append(", fault_names=");
        builder.append(this.faultNames);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(")");
        return builder.toString();
    }
}
