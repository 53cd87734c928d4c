/*
 * Gson-mapped reply using the upper-case keys DATA, MESSAGE, RESULT and STATUS. DATA is a list of
 * untyped entries, STATUS is an int, and only the status has a getter. equals compares every
 * field, null-aware for references and by == for the status.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import helper.ToStringObjectHelper;

public final class RequestTimeOffModel {
   @SerializedName("DATA")
   private List<Object> data;
   @SerializedName("MESSAGE")
   private String message;
   @SerializedName("RESULT")
   private String result;
   @SerializedName("STATUS")
   private int status;

   public final int getStatus() {
      return this.status;
   }

   public boolean equals(Object other) {
      if (this != other) {
         return other instanceof RequestTimeOffModel
            && Intrinsics.areEqual(this.data, ((RequestTimeOffModel)other).data)
            && Intrinsics.areEqual(this.message, ((RequestTimeOffModel)other).message)
            && Intrinsics.areEqual(this.result, ((RequestTimeOffModel)other).result)
            && this.status == ((RequestTimeOffModel)other).status ? true : false;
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
      String value = this.message;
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

      // The fold is ((h(data)*31 + h(message))*31 + h(result))*31 + status, with nulls as 0. For
      // example, an empty DATA list (List hash 1) with nothing else set gives 1*31*31*31 = 29791.
      return (combined + resultHash) * 31 + this.status;
   }

   public String toString() {
      return ToStringObjectHelper.build(
         app.text.StringBuilders.of("RequestTimeOffModel(dATA=").append(this.data).append(", mESSAGE=").append(this.message)
            .append(", rESULT=").append(this.result).append(", sTATUS="),
         this.status,
         ")"
      );
   }
}
