/*
 * Serializable chat message that Gson maps from snake_case keys. Equality, hashing and the text
 * form cover all seven fields, so two messages match only when every field matches, with null
 * equal to null. Only created, fromType and msgText have getters.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

public final class ChatMessage implements Serializable  {
    @SerializedName("created")
    private String created;
    @SerializedName("from_type")
    private String fromType;
    @SerializedName("from_user_id")
    private String fromUserId;
    @SerializedName("id")
    private String id;
    @SerializedName("msg_text")
    private String msgText;
    @SerializedName("to_type")
    private String toType;
    @SerializedName("to_user_id")
    private String toUserId;

    public final String getCreated() {
        return created;
    }

    public final String getFromType() {
        return fromType;
    }

    public final String getMsgText() {
        return msgText;
    }

    /**
     * Returns false for null or any non-ChatMessage, since instanceof is false for both.
     * Objects.equals lets two null fields compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessage)) {
            return false;
        }
        ChatMessage other = (ChatMessage) o;
        return Objects.equals(created, other.created) && Objects.equals(fromType, other.fromType)
                && Objects.equals(fromUserId, other.fromUserId) && Objects.equals(id, other.id)
                && Objects.equals(msgText, other.msgText) && Objects.equals(toType, other.toType)
                && Objects.equals(toUserId, other.toUserId);
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in declaration order with multiplier 31, using 0 for a null
        // field. With every field null the result is 0, and int overflow wraps silently.
        int hash = Objects.hashCode(created);
        hash = hash * 31 + Objects.hashCode(fromType);
        hash = hash * 31 + Objects.hashCode(fromUserId);
        hash = hash * 31 + Objects.hashCode(id);
        hash = hash * 31 + Objects.hashCode(msgText);
        hash = hash * 31 + Objects.hashCode(toType);
        return hash * 31 + Objects.hashCode(toUserId);
    }

    @Override
    public String toString() {
        // The text begins with MessageDATA rather than the class name, which matters when
        // searching logs for these objects.
        return "MessageDATA(created=" + created + ", fromType=" + fromType + ", fromUserId=" + fromUserId
                + ", id=" + id + ", msgText=" + msgText + ", toType=" + toType + ", toUserId=" + toUserId + ")";
    }
}
