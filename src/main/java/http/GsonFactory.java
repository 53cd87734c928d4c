package http;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Field;

/**
 * Builds the Gson that the backend's replies are read with: a field marked with @c7.b_2 or
 * @c7.SerializedName goes by the name given there.
 */
public final class GsonFactory {
    public Gson build() {
        return new GsonBuilder().setFieldNamingStrategy((Field field) -> {
            c7.b_2 name = field.getAnnotation(c7.b_2.class);
            c7.SerializedName serializedName = field.getAnnotation(c7.SerializedName.class);
            if (name != null) {
                return name.value();
            }
            return serializedName != null ? serializedName.value() : FieldNamingPolicy.IDENTITY.translateName(field);
        }).create();
    }
}
