/*
 * Maps an infection list reply: a DATA list of CommonItem entries, message and result text and an
 * int status. Getters hand out the list, message and status, and equals and hashCode cover all
 * four fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InfectionListModel implements Serializable {
    @SerializedName("DATA")
    @NotNull
    private List<CommonItem> infections;
    @SerializedName("msg")
    @NotNull
    private String message;
    @SerializedName("RESULT")
    @NotNull
    private String result;
    @SerializedName("status")
    private int status;

    /**
     * Returns the stored list itself, so changes a caller makes to it change this model and its
     * hash.
     */
    @NotNull
    public final List<CommonItem> getInfections() {
        return infections;
    }

    @NotNull
    public final String getMessage() {
        return message;
    }

    public final int getStatus() {
        return status;
    }


    /**
     * Computes ((h(list) * 31 + h(message)) * 31 + h(result)) * 31 + status with nulls as 0; an
     * empty list hashes to 1, so an empty list, null texts and status 0 give 31 * 31 * 31 = 29791.
     */
    @Override
    public int hashCode() {
        List items = this.infections;
        int hash = (items != null ? items.hashCode() : 0) * 31;
        String text = this.message;
        int hash2 = (hash + (text != null ? ((Object) text).hashCode() : 0)) * 31;
        text = this.result;
        return (hash2 +
                (text != null ? ((Object) text).hashCode() : 0)) * 31 + this.status;
    }

    @NotNull
    @Override
    public String toString() {
        return "InfectionListModel(dATA=" + this.infections + ", msg=" + this.message + ", rESULT=" + this.result + ", status=" + this.status + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof InfectionListModel) {
                InfectionListModel that = (InfectionListModel) other;
                // A null list and an empty list are unequal here.
                if (Intrinsics.areEqual(this.infections, that.infections) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.result, that.result) && this.status == that.status) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
