/*
 * Serializable wrapper that Gson fills with a DATA list of DefaultMessage entries and a RESULT
 * string. Equality compares the lists element by element, in order, through DefaultMessage.equals.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class DefaultMessageList implements Serializable {
    @SerializedName("DATA")
    private ArrayList<DefaultMessage> data;
    @SerializedName("RESULT")
    private String result;

    /**
     * Returns the list field itself, so changes a caller makes show in this object. It is null
     * when DATA was absent.
     */
    public final ArrayList<DefaultMessage> getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultMessageList)) {
            return false;
        }
        DefaultMessageList other = (DefaultMessageList) o;
        return Objects.equals(data, other.data) && Objects.equals(result, other.result);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data) * 31 + Objects.hashCode(result);
    }

    @Override
    public String toString() {
        return "DefaultMsgList(dATA=" + data + ", rESULT=" + result + ")";
    }
}
