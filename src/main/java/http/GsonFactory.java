package http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Builds the Gson that the backend's replies are read with: a field marked with @SerializedName
 * goes by the name given there.
 */
public final class GsonFactory {
    public Gson build() {
        // No naming policy or adapters: a field without @SerializedName is matched by its Java
        // name.
        return new GsonBuilder().create();
    }
}
