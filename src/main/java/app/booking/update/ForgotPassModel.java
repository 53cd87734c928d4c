/*
 * Gson-mapped reply with a DATA list of untyped entries, msg, RESULT and an int status, where only
 * msg and status have getters. equals compares all four fields: the list and strings null-aware,
 * and status by ==. An absent status key leaves it at 0.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import helper.ToStringObjectHelper;

public final class ForgotPassModel {
   @SerializedName("DATA")
   private List<Object> data;
   @SerializedName("msg")
   private String msg;
   @SerializedName("RESULT")
   private String result;
   @SerializedName("status")
   private int status;

   public final String getMsg() {
      return this.msg;
   }

   public final int getStatus() {
      return this.status;
   }

   public boolean equals(Object other) {
      if (this != other) {
         return other instanceof ForgotPassModel
            && Intrinsics.areEqual(this.data, ((ForgotPassModel)other).data)
            && Intrinsics.areEqual(this.msg, ((ForgotPassModel)other).msg)
            && Intrinsics.areEqual(this.result, ((ForgotPassModel)other).result)
            && this.status == ((ForgotPassModel)other).status ? true : false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      List data = this.data;
      int resultHash = 0;
      int hash;
      if (data != null) {
         hash = data.hashCode();
      } else {
         hash = 0;
      }

      hash *= 31;
      String value = this.msg;
      int combined;
      if (value != null) {
         combined = value.hashCode();
      } else {
         combined = 0;
      }

      combined = (hash + combined) * 31;
      value = this.result;
      if (value != null) {
         resultHash = value.hashCode();
      }

      // The fold is ((h(data)*31 + h(msg))*31 + h(result))*31 + status, with null references
      // hashing to 0. A reply whose only set field is status 1 hashes to 1, and any list in DATA
      // contributes its element-based List hash.
      return (combined + resultHash) * 31 + this.status;
   }

   public String toString() {
      return ToStringObjectHelper.build(
         app.text.StringBuilders.of("ForgotPassModel(dATA=").append(this.data).append(", msg=").append(this.msg)
            .append(", rESULT=").append(this.result).append(", status="), this.status, ")"
      );
   }
}
