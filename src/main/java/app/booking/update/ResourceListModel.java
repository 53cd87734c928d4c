/*
 * Gson-mapped response whose DATA key holds an ArrayList of ResourceData, alongside msg, RESULT
 * and an int status. VehicleListObserver reads status to decide success, then passes getData() to
 * the vehicle adapter or shows getMsg() on failure. equals compares all four fields, and hashCode
 * folds them in the same order.
 */
package app.booking.update;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.ArrayList;

import helper.ToStringObjectHelper;

public final class ResourceListModel implements Serializable {
   @SerializedName("DATA")
   private ArrayList<ResourceData> data;
   @SerializedName("msg")
   private String msg;
   @SerializedName("RESULT")
   private String result;
   @SerializedName("status")
   private int status;

   public final ArrayList<ResourceData> getData() {
      // The field's own list is returned, so the adapter and this model share one ArrayList.
      return this.data;
   }

   public final String getMsg() {
      return this.msg;
   }

   public final int getStatus() {
      return this.status;
   }

   public boolean equals(Object other) {
      if (this != other) {
         return other instanceof ResourceListModel
            && Intrinsics.areEqual(this.data, ((ResourceListModel)other).data)
            && Intrinsics.areEqual(this.msg, ((ResourceListModel)other).msg)
            && Intrinsics.areEqual(this.result, ((ResourceListModel)other).result)
            && this.status == ((ResourceListModel)other).status ? true : false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      ArrayList data = this.data;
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

      // The result is ((h(data)*31 + h(msg))*31 + h(result))*31 + status, with nulls as 0. The
      // list hash comes from each ResourceData's own hashCode.
      return (combined + resultHash) * 31 + this.status;
   }

   public String toString() {
      return ToStringObjectHelper.build(
         app.text.StringBuilders.of("ResourceListModel(dATA=").append(this.data).append(", msg=").append(this.msg)
            .append(", rESULT=").append(this.result).append(", status="), this.status, ")"
      );
   }
}
