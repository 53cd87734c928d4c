/*
 * Gson-mapped holder for a single link string under the JSON key link. Equality and the hash are
 * based only on that field.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import helper.ToStringObjectHelper;

public final class FeedbackData implements Serializable {
   @SerializedName("link")
   private String link;

   public final String getLink() {
      return this.link;
   }

   public boolean equals(Object other) {
      if (this != other) {
         return other instanceof FeedbackData && Intrinsics.areEqual(this.link, ((FeedbackData)other).link) ? true : false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      String link = this.link;
      int hash;
      if (link != null) {
         // The hash is the link's String hash, or 0 when link is null, so equal objects always
         // hash alike.
         hash = link.hashCode();
      } else {
         hash = 0;
      }

      return hash;
   }

   public String toString() {
      return ToStringObjectHelper.build(app.text.StringBuilders.of("FeedbackDATA(link="), this.link, ")");
   }
}
