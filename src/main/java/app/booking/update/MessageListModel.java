/*
 * Chat history reply that Gson fills with a list of ChatMessage plus msg, RESULT and status.
 * Equality and hashing cover all four fields, and the lists compare message by message through
 * ChatMessage.equals.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Serializable wrapper for a ChatMessage list; status is primitive, so a missing key reads as 0.
 * getData returns the internal ArrayList itself, and null when DATA is absent.
 */
public final class MessageListModel implements Serializable {
    @SerializedName("DATA")
    private ArrayList<ChatMessage> data;
    /**
     * msg and result have no getters, yet they still take part in equals, hashCode and toString.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("RESULT")
    private String result;
    @SerializedName("status")
    private int status;

    public final ArrayList<ChatMessage> getData() {
        return data;
    }

    public final int getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageListModel)) {
            return false;
        }
        MessageListModel other = (MessageListModel) o;
        // Two lists holding the same messages in a different order compare unequal, since
        // ArrayList equality is positional.
        return Objects.equals(data, other.data) && Objects.equals(msg, other.msg)
                && Objects.equals(result, other.result) && status == other.status;
    }

    @Override
    public int hashCode() {
        // Hashing each ChatMessage folds its seven fields, so the cost grows with the length of
        // the list.
        int hash = Objects.hashCode(data);
        hash = hash * 31 + Objects.hashCode(msg);
        hash = hash * 31 + Objects.hashCode(result);
        return hash * 31 + status;
    }

    @Override
    public String toString() {
        return "MessageListModel(dATA=" + data + ", msg=" + msg + ", rESULT=" + result + ", status=" + status + ")";
    }
}
