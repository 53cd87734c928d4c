/*
 * Serializable stock message with an id and text. Only the text is exposed, while equality and
 * hashing use both fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public final class DefaultMessage implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("msg_text")
    private String msgText;

    public final String getMsgText() {
        return msgText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultMessage)) {
            return false;
        }
        DefaultMessage other = (DefaultMessage) o;
        return Objects.equals(id, other.id) && Objects.equals(msgText, other.msgText);
    }

    @Override
    public int hashCode() {
        // The id hash times 31 plus the text hash. Two nulls give 0, and a null id gives just the
        // text hash.
        return Objects.hashCode(id) * 31 + Objects.hashCode(msgText);
    }

    @Override
    public String toString() {
        return "DefaultMsgDATA(id=" + id + ", msgText=" + msgText + ")";
    }
}
