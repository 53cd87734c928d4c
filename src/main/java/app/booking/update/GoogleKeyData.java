/*
 * Gson-mapped pair of link and msg strings, both exposed through getters, with value equality over
 * the two fields.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import helper.ToStringObjectHelper;

public final class GoogleKeyData implements Serializable {
   @SerializedName("link")
   private String link;
   @SerializedName("msg")
   private String msg;

   public final String getLink() {
      return this.link;
   }

   public final String getMsg() {
      return this.msg;
   }

   public boolean equals(Object other) {
      if (this != other) {
         return other instanceof GoogleKeyData
            && Intrinsics.areEqual(this.link, ((GoogleKeyData)other).link)
            && Intrinsics.areEqual(this.msg, ((GoogleKeyData)other).msg) ? true : false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String link = this.link;
      int msgHash = 0;
      int hash;
      if (link != null) {
         hash = link.hashCode();
      } else {
         hash = 0;
      }

      // The hash is h(link)*31 + h(msg), with nulls as 0. Link "a" (hash 97) with msg "b" (hash
      // 98) gives 97*31 + 98 = 3105, and link "a" with a null msg gives 3007.
      hash *= 31;
      String msg = this.msg;
      if (msg != null) {
         msgHash = msg.hashCode();
      }

      return hash + msgHash;
   }

   public String toString() {
      return ToStringObjectHelper.build(app.text.StringBuilders.of("GoogleKeyDATA(link=").append(this.link).append(", msg="), this.msg, ")");
   }
}
