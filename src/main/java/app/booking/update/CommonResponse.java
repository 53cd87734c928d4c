/*
 * Holds a generic reply that Gson reads from the keys "DATA", "msg", "RESULT" and "status";
 * callers read only msg and status, while equals, hashCode and toString cover all four fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommonResponse {
    @SerializedName("DATA")
    private final List<Object> data = null;

    @SerializedName("msg")
    private final String msg = null;

    @SerializedName("RESULT")
    private final String result = null;

    /**
     * A boxed Integer, so it stays null when the key is absent; unboxing a null from getStatus
     * into an int throws NullPointerException.
     */
    @SerializedName("status")
    private final Integer status = null;

    public final String getMsg() {
        return this.msg;
    }

    public final Integer getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CommonResponse) {
                CommonResponse commonModel = (CommonResponse) other;
                // msg and data are compared before result and status; List equality means the same
                // size and equal elements in the same order.
                if (!Intrinsics.areEqual(this.msg, commonModel.msg) || !Intrinsics.areEqual(this.data, commonModel.data)) {
                    return false;
                }
                return Intrinsics.areEqual(this.result, commonModel.result) && Intrinsics.areEqual(this.status, commonModel.status);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.msg;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<Object> list = this.data;
        int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        String str2 = this.result;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.status;
        if (num != null) {
            i = num.hashCode();
        }
        // Example: all fields null except status 1 gives hashCode3 = 0 and a result of
        // Integer.valueOf(1).hashCode(), which is 1.
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = app.text.StringBuilders.of("CCommonModel(msg=");
        builder.append(this.msg);
        builder.append(", dATA=");
        builder.append(this.data);
        builder.append(", rESULT=");
        builder.append(this.result);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(")");
        return builder.toString();
    }
}
