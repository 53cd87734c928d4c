/*
 * Gson-mapped wrapper holding a GoogleKeyData under DATA and a RESULT string. Only the nested data
 * has a getter, and equality covers both fields, delegating to GoogleKeyData.equals for the nested
 * part.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import helper.ToStringObjectHelper;

public final class GoogleKeyModel implements Serializable {
   @SerializedName("DATA")
   private GoogleKeyData data;
   @SerializedName("RESULT")
   private String result;

   public final GoogleKeyData getData() {
      return this.data;
   }

   public boolean equals(Object other) {
      if (this != other) {
         return other instanceof GoogleKeyModel
            && Intrinsics.areEqual(this.data, ((GoogleKeyModel)other).data)
            && Intrinsics.areEqual(this.result, ((GoogleKeyModel)other).result) ? true : false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      GoogleKeyData data = this.data;
      int resultHash = 0;
      int hash;
      if (data != null) {
         hash = data.hashCode();
      } else {
         hash = 0;
      }

      // The hash is h(data)*31 + h(result), with nulls as 0, so it relies on
      // GoogleKeyData.hashCode. A model with null data and null result hashes to 0.
      hash *= 31;
      String result = this.result;
      if (result != null) {
         resultHash = result.hashCode();
      }

      return hash + resultHash;
   }

   public String toString() {
      return ToStringObjectHelper.build(app.text.StringBuilders.of("GoogleKeyModel(dATA=").append(this.data).append(", rESULT="), this.result, ")");
   }
}
