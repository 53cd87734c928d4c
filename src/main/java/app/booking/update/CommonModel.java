/*
 * Immutable id and name pair: both final fields are set in the constructor, read through getters,
 * and used together by equals and hashCode.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonModel implements Serializable {

    @SerializedName("id")
    @NotNull
    private final String modelId;
    @SerializedName("name")
    @NotNull
    private final String modelName;

    @NotNull
    public final String getModelId() {
        return modelId;
    }

    @NotNull
    public final String getModelName() {
        return modelName;
    }

    /**
     * Stores the arguments as given; a null is kept, and hashCode and equals accept it.
     */
    public CommonModel(@NotNull String modelId, @NotNull String modelName) {
        this.modelId = modelId;
        this.modelName = modelName;
    }


    /**
     * Returns h(id) * 31 + h(name), nulls as 0; id "a" and name "b" give 97 * 31 + 98 = 3105.
     */
    @Override
    public int hashCode() {
        String value = this.modelId;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.modelName;
        return hash + (value != null ? value.hashCode() : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return "CommonModel(id=" + this.modelId + ", name=" + this.modelName + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof CommonModel) {
                CommonModel that = (CommonModel) other;
                // Both id and name must match; two models sharing an id but with different names
                // are unequal.
                if (Intrinsics.areEqual(this.modelId, that.modelId) && Intrinsics.areEqual(this.modelName, that.modelName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
