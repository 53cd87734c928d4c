/*
 * Holds one record as Gson reads it from JSON, keeping date, time, driver, vehicle, six image
 * values, insurance id, mileage and fault count as plain strings. Gson fills the sixteen private
 * fields by their serialized keys, and five getters read some of them back. equals and hashCode
 * walk all sixteen fields in the same order, so records parsed from identical JSON compare equal
 * and hash alike.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Gson model for one aldenix record; all values arrive as strings, including counts and
 * mileage.
 */
public final class AldenixData implements Serializable {
    @SerializedName("date")
    @Nullable
    private String date;
    @SerializedName("driver_image")
    @Nullable
    private String driverImage;
    @SerializedName("drivername")
    @Nullable
    private String driverName;
    @SerializedName("img1")
    @Nullable
    private String image1;
    @SerializedName("img2")
    @Nullable
    private String image2;
    /**
     * NotNull is only an annotation here: Gson sets fields by reflection, so a missing img3 key
     * leaves this null, which hashCode and equals both tolerate.
     */
    @SerializedName("img3")
    @NotNull
    private String image3;
    @SerializedName("img4")
    @Nullable
    private String image4;
    @SerializedName("img5")
    @NotNull
    private String image5;
    @SerializedName("img6")
    @NotNull
    private String image6;
    @SerializedName("ins_id")
    @NotNull
    private String insuranceId;
    @SerializedName("mileage")
    @Nullable
    private String mileage;
    /**
     * The count is text, not a number; a non-numeric value is stored as is, so readers of
     * getFaultCount must parse it and handle failure themselves.
     */
    @SerializedName("no_of_faults")
    @NotNull
    private String faultCount;
    @SerializedName("time")
    @Nullable
    private String time;
    @SerializedName("veh_reg")
    @NotNull
    private String vehicleRegistration;
    /**
     * Gson matches this key exactly and case-sensitively against the JSON, so its spelling and
     * capital letter must stay as they are for the field to be filled.
     */
    @SerializedName("Vehcile_name")
    @NotNull
    private String vehicleName;
    @SerializedName("vehicle_image")
    @NotNull
    private String vehicleImage;


    @Nullable
    public final String getDate() {
        return date;
    }

    @Nullable
    public final String getDriverName() {
        return driverName;
    }

    @NotNull
    public final String getFaultCount() {
        return faultCount;
    }

    @Nullable
    public final String getTime() {
        return time;
    }

    @NotNull
    public final String getVehicleRegistration() {
        return vehicleRegistration;
    }


    /**
     * Folds each field's hash as hash = (hash + h) * 31 in declaration order, with a null counting
     * 0 and the last field added unmultiplied. With only vehicleImage set to "a" (hash 97) the
     * result is 97; with only vehicleName set to "a" it is 97 * 31 = 3007. Overflow wraps, as int
     * arithmetic does.
     */
    @Override
    public int hashCode() {
        String value = this.date;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.driverImage;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.driverName;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.image1;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.image2;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.image3;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.image4;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.image5;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.image6;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.insuranceId;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.mileage;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.faultCount;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.time;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.vehicleRegistration;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.vehicleName;
        hash = (hash +
                (value != null ? value.hashCode() : 0)) * 31;
        value = this.vehicleImage;
        return hash +
                (value != null ? value.hashCode() : 0);
    }

    /**
     * Prints every field, nulls as "null", under labels that follow the JSON keys rather than the
     * field names.
     */
    @NotNull
    @Override
    public String toString() {
        return "AldenixDATA(date=" + this.date + ", driverImage=" + this.driverImage + ", drivername=" + this.driverName
                + ", img1=" + this.image1 + ", img2=" + this.image2 + ", img3=" + this.image3 + ", img4=" + this.image4
                + ", img5=" + this.image5 + ", img6=" + this.image6 + ", insId=" + this.insuranceId
                + ", mileage=" + this.mileage + ", noOfFaults=" + this.faultCount + ", time=" + this.time
                + ", vehReg=" + this.vehicleRegistration + ", vehcileName=" + this.vehicleName
                + ", vehicleImage=" + this.vehicleImage + ")";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity first: the same instance is equal without comparing fields.
        if (this != other) {
            if (other instanceof AldenixData) {
                AldenixData that = (AldenixData) other;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so a
                // field absent in both records does not break equality; the field set matches
                // hashCode, keeping equal objects at equal hashes.
                if (Intrinsics.areEqual(this.date, that.date) && Intrinsics.areEqual(this.driverImage, that.driverImage) && Intrinsics.areEqual(this.driverName, that.driverName) && Intrinsics.areEqual(this.image1, that.image1) && Intrinsics.areEqual(this.image2, that.image2) && Intrinsics.areEqual(this.image3, that.image3) && Intrinsics.areEqual(this.image4, that.image4) && Intrinsics.areEqual(this.image5, that.image5) && Intrinsics.areEqual(this.image6, that.image6) && Intrinsics.areEqual(this.insuranceId, that.insuranceId) && Intrinsics.areEqual(this.mileage, that.mileage) && Intrinsics.areEqual(this.faultCount, that.faultCount) && Intrinsics.areEqual(this.time, that.time) && Intrinsics.areEqual(this.vehicleRegistration, that.vehicleRegistration) && Intrinsics.areEqual(this.vehicleName, that.vehicleName) && Intrinsics.areEqual(this.vehicleImage, that.vehicleImage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
