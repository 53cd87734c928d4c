/*
 * Gson-mapped reply exposing only a list of items, each with a name and URL. msg, status and
 * RESULT are read but have no getters.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class ListModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("status")
    private int status;
    @SerializedName("RESULT")
    private String result;
    @SerializedName("DATA")
    private List<Item> data;
    public final List<Item> getData() {
        return data;
    }

    /**
     * Inner rather than static. id is mapped but has no getter.
     */
    public final class Item{
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("url")
        private String url;

        public final String getName() {
            return name;
        }

        public final String getUrl() {
            return url;
        }
    }
}
