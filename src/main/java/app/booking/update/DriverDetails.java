/*
 * Gson-mapped driver and resource record with eight string fields read from snake_case keys. Each
 * is returned unchanged by a getter, except loginUrl, which has none.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;

public final class DriverDetails {
    @SerializedName("driver_id")
    private String driverId;
    @SerializedName("resource_id")
    private String resourceId ;
    @SerializedName("type")
    private String type;
    @SerializedName("resource_register_no")
    private String resourceRegisterNo;
    /**
     * Kept as the raw string from the reply. No date parsing happens here, so callers must parse
     * it themselves.
     */
    @SerializedName("resource_next_expiry")
    private String resourceNextExpiry;
    @SerializedName("driver_name")
    private String driverName;
    /**
     * URL strings are stored unchecked, and any of them may be null when its key is missing.
     */
    @SerializedName("dashboard_url")
    private String dashboardUrl;
    @SerializedName("login_url")
    private String loginUrl;

    public final String getDashboardUrl() {
        return dashboardUrl;
    }

    public final String getDriverId() {
        return driverId;
    }

    public final String getDriverName() {
        return driverName;
    }

    public final String getResourceId() {
        return resourceId;
    }

    public final String getResourceNextExpiry() {
        return resourceNextExpiry;
    }

    public final String getResourceRegisterNo() {
        return resourceRegisterNo;
    }

    public final String getType() {
        return type;
    }
}
