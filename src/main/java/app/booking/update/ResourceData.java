/*
 * Gson-mapped entry with a name and a uid, one element of ResourceListModel's DATA list. Only name
 * has a getter, while equality and hashing cover both fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import helper.ToStringObjectHelper;

public final class ResourceData implements Serializable {
   @SerializedName("name")
   private String name;
   @SerializedName("uid")
   private String uid;

   public final String getName() {
      return this.name;
   }

   public boolean equals(Object other) {
      if (this != other) {
         return other instanceof ResourceData
            && Intrinsics.areEqual(this.name, ((ResourceData)other).name)
            && Intrinsics.areEqual(this.uid, ((ResourceData)other).uid) ? true : false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String value = this.name;
      int uidHash = 0;
      int hash;
      if (value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      // The hash is h(name)*31 + h(uid), with nulls as 0. Name "a" and uid "b" give 97*31 + 98 =
      // 3105, and an entry with both fields null hashes to 0.
      hash *= 31;
      value = this.uid;
      if (value != null) {
         uidHash = value.hashCode();
      }

      return hash + uidHash;
   }

   public String toString() {
      return ToStringObjectHelper.build(app.text.StringBuilders.of("ResourceDATA(name=").append(this.name).append(", uid="), this.uid, ")");
   }
}
