/*
 * Models a Serializable status reply: Gson fills its four fields from the keys "Data", "status",
 * "msg" and "RESULT", and callers read msg and status through the getters. equals, hashCode and
 * toString all cover the same four fields, so two replies with the same content compare and hash
 * alike.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import helper.ToStringObjectHelper;
import java.io.Serializable;

public final class ApiResponse implements Serializable {
    @SerializedName("Data")
    private UpdateStatusData Data;
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg = null;
    /**
     * Holds the "RESULT" value; it is compared, hashed and printed but has no getter.
     */
    @SerializedName("RESULT")
    private String RandomPassword = null;

    public final String getMsg() {
        return this.msg;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ApiResponse) {
                ApiResponse updateJobStatusModel = (ApiResponse) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // Data is compared with UpdateStatusData's own equals.
                if (!Intrinsics.areEqual(this.Data, updateJobStatusModel.Data) || !Intrinsics.areEqual(this.msg, updateJobStatusModel.msg) || !Intrinsics.areEqual(this.RandomPassword, updateJobStatusModel.RandomPassword)) {
                    return false;
                }
                if (this.status != updateJobStatusModel.status) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UpdateStatusData updateStatusData = this.Data;
        int i = 0;
        int hashCode = (updateStatusData == null ? 0 : updateStatusData.hashCode()) * 31;
        String str = this.msg;
        int hashCode2 = str != null ? str.hashCode() : 0;
        String str2 = this.RandomPassword;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Folds Data, msg, RandomPassword and status in that order with multiplier 31; with all
        // three references null and status 2 the result is 2, and int overflow simply wraps.
        return ((((hashCode + hashCode2) * 31) + i) * 31) + this.status;
    }

    @Override
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("UpdateJobStatusModel(data=");
        builder.append(this.Data);
        builder.append(", msg=");
        builder.append(this.msg);
        builder.append(", rESULT=");
        builder.append(this.RandomPassword);
        builder.append(", status=");
        return ToStringObjectHelper.build(builder, this.status, ")");
    }
}
