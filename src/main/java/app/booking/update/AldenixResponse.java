package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson model wrapping a list of AldenixData records.
 */
public final class AldenixResponse implements Serializable {
    /**
     * Annotated NotNull, but Gson leaves it null if "DATA" is absent, so getAldenixItems can
     * return null.
     */
    @SerializedName("DATA")
    @NotNull
    private ArrayList<AldenixData> aldenixItems;
    @SerializedName("msg")
    @NotNull
    private String message;
    @SerializedName("RESULT")
    @NotNull
    private String result;
    @SerializedName("status")
    private int status;

    @NotNull
    public final ArrayList<AldenixData> getAldenixItems() {
        return aldenixItems;
    }

    public final int getStatus() {
        return status;
    }


    @Override
    public int hashCode() {
        // Hash over items, message, result and status using the 31 fold; it relies on
        // AldenixData.hashCode agreeing with its equals.
        ArrayList items = this.aldenixItems;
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
        return "AldenixResponse(dATA=" + this.aldenixItems + ", msg=" + this.message + ", rESULT=" + this.result + ", status=" + this.status + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof AldenixResponse) {
                AldenixResponse that = (AldenixResponse) other;
                // The list compare runs AldenixData.equals on each record, so large lists cost
                // a full field-by-field pass.
                if (Intrinsics.areEqual(this.aldenixItems, that.aldenixItems) && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.result, that.result) && this.status == that.status) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
