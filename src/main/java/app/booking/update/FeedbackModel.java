/*
 * Gson-mapped response with a nested FeedbackData under DATA, plus msg, RESULT and status strings.
 * Here status is a String, unlike the int status of the sibling models. equals compares all four
 * fields with null-aware equality, and hashCode folds the same four in field order.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import helper.ToStringObjectHelper;

public final class FeedbackModel implements Serializable {
   @SerializedName("DATA")
   private FeedbackData data;
   @SerializedName("msg")
   private String msg;
   @SerializedName("RESULT")
   private String result;
   @SerializedName("status")
   private String status;

   public final FeedbackData getData() {
      return this.data;
   }

   public final String getMsg() {
      return this.msg;
   }

   public final String getStatus() {
      return this.status;
   }

   public boolean equals(Object other) {
      if (this != other) {
         return other instanceof FeedbackModel
            && Intrinsics.areEqual(this.data, ((FeedbackModel)other).data)
            && Intrinsics.areEqual(this.msg, ((FeedbackModel)other).msg)
            && Intrinsics.areEqual(this.result, ((FeedbackModel)other).result)
            && Intrinsics.areEqual(this.status, ((FeedbackModel)other).status) ? true : false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      FeedbackData data = this.data;
      int statusHash = 0;
      int hash;
      if (data != null) {
         hash = data.hashCode();
      } else {
         hash = 0;
      }

      // Each step multiplies the running hash by 31 before adding the next field's hash, with
      // nulls counting as 0. The result is ((h(data)*31 + h(msg))*31 + h(result))*31 + h(status),
      // wrapping on int overflow. With only status set to "1" (hash 49), the total is 49.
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
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      hash = (combined + hash) * 31;
      value = this.status;
      if (value != null) {
         statusHash = value.hashCode();
      }

      return hash + statusHash;
   }

   public String toString() {
      return ToStringObjectHelper.build(
         app.text.StringBuilders.of("FeedbackModel(dATA=").append(this.data).append(", msg=").append(this.msg)
            .append(", rESULT=").append(this.result).append(", status="), this.status, ")"
      );
   }
}
