/*
 * Serializable holder for a single msg string, with value equality on it.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public final class MessageData implements Serializable {
    @SerializedName("msg")
    private String msg;

    public final String getMsg() {
        return this.msg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageData)) {
            return false;
        }
        MessageData other = (MessageData) o;
        return Objects.equals(msg, other.msg);
    }

    @Override
    public int hashCode() {
        // Equals the string's hash, or 0 when msg is null, matching equals, which compares only
        // msg.
        return Objects.hashCode(msg);
    }

    @Override
    public String toString() {
        return "Msg(msg=" + msg + ")";
    }
}
