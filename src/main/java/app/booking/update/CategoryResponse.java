/*
 * Gson-mapped reply holding a status code and a list of categories, each with an id, name and
 * description. RESULT and msg are read from the reply but have no getters.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public final class CategoryResponse {
    @SerializedName("RESULT")
    private String result;
    /**
     * Boxed Integer, so getStatus returns null when the status key is absent rather than 0.
     */
    @SerializedName("status")
    private Integer status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("DATA")
    private List<Category> data;

    public final List<Category> getData() {
        return data;
    }

    public final Integer getStatus() {
        return status;
    }

    /**
     * Static nested, so Gson can create each Category without an enclosing CategoryResponse
     * instance.
     */
    public static final class Category {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("description")
        private String description;

        public final String getDescription() {
            return description;
        }

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }
    }
}
