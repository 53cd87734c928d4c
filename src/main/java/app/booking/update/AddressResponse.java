package app.booking.update;

import java.util.Collection;

/**
 * Field names differ from their c7.b_2 values: msg carries "STATUS" and ads carries "RESULT".
 */
public final class AddressResponse {
    @c7.b_2("DATA")
    private Collection<AddressItem> workplace_index;
    @c7.b_2("RESULT")
    private String ads = null;
    @c7.b_2("STATUS")
    private String msg = null;

    public static final class AddressItem {
        @c7.b_2("address")
        private String address;

        public final String getAddress() {
            return this.address;
        }
    }

    public final Collection<AddressItem> getWorkplace_index() {
        return this.workplace_index;
    }

    public final String getMsg() {
        return this.msg;
    }
}
