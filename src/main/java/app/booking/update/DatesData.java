/*
 * Immutable date entry with a background colour and a label, built either by its constructor or by
 * Gson. Value equality and hashing use all three fields, while only the colour and the date have
 * getters.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class DatesData {
    @SerializedName("bg_color")
    private final String bgColor;
    @SerializedName("date")
    private final String date;
    @SerializedName("label")
    private final String label;

    /**
     * Stores the arguments exactly as given, nulls included; nothing is validated or parsed.
     */
    public DatesData(String bgColor, String date, String label) {
        this.bgColor = bgColor;
        this.date = date;
        this.label = label;
    }

    public final String getBgColor() {
        return this.bgColor;
    }

    public final String getDate() {
        return this.date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DatesData)) {
            return false;
        }
        DatesData other = (DatesData) o;
        return Objects.equals(bgColor, other.bgColor) && Objects.equals(date, other.date)
                && Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        // Example: with only date set, to a value whose hash is h, the result is (0*31+h)*31+0 =
        // 31h.
        int hash = Objects.hashCode(bgColor);
        hash = hash * 31 + Objects.hashCode(date);
        return hash * 31 + Objects.hashCode(label);
    }

    @Override
    public String toString() {
        return "DatesDATA(bgColor=" + bgColor + ", date=" + date + ", label=" + label + ")";
    }
}
