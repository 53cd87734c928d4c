/*
 * Maps a status-change reply whose msg key carries a list of MessageData entries alongside result
 * text and an int status; getters expose the list and status, and equals and hashCode use all
 * three fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangeStatusModel implements Serializable {
    @SerializedName("msg")
    @NotNull
    private List<MessageData> items;
    @SerializedName("RESULT")
    @NotNull
    private String result;
    @SerializedName("status")
    private int status;

    @NotNull
    public final List<MessageData> getItems() {
        return items;
    }

    public final int getStatus() {
        return status;
    }


    /**
     * Returns (h(items) * 31 + h(result)) * 31 + status with nulls as 0, so all-null references
     * and status 2 give 2.
     */
    @Override
    public int hashCode() {
        List messages = this.items;
        int hash = (messages != null ? messages.hashCode() : 0) * 31;
        String text = this.result;
        return (hash + (text != null ? ((Object) text).hashCode() : 0)) * 31 + this.status;
    }

    @NotNull
    @Override
    public String toString() {
        return "ChangeStatusModel(msg=" + this.items + ", rESULT=" + this.result + ", status=" + this.status + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ChangeStatusModel) {
                ChangeStatusModel that = (ChangeStatusModel) other;
                // The list comparison follows the List contract, element by element in order
                // through MessageData equals.
                if (Intrinsics.areEqual(this.items, that.items) && Intrinsics.areEqual(this.result, that.result) && this.status == that.status) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
