/*
 * Holds an address lookup reply that Gson fills from JSON by the SerializedName keys, reading the
 * "DATA" array into AddressItem objects whose getAddress returns each entry's "address" string.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.Collection;

/**
 * Field names differ from their SerializedName values: msg carries "STATUS" and ads carries "RESULT".
 */
public final class AddressResponse {
    @SerializedName("DATA")
    private Collection<AddressItem> workplace_index;
    @SerializedName("RESULT")
    private String ads = null;
    @SerializedName("STATUS")
    private String msg = null;

    public static final class AddressItem {
        @SerializedName("address")
        private String address;

        public final String getAddress() {
            return this.address;
        }
    }

    /**
     * Returns the stored collection itself, so changes made through it change this response; it is
     * null when the JSON has no "DATA" key.
     */
    public final Collection<AddressItem> getWorkplace_index() {
        return this.workplace_index;
    }

    public final String getMsg() {
        return this.msg;
    }
}
