/*
 * Fills the vehicle-number picker on AldeNixVehicleNumberActivity from a Resource holding a
 * ResourceListModel. Loading and error only show or hide the progress dialog. On success with
 * status 1, the recycler gets a VehicleRegNoAdapter over the model's ResourceData list plus a
 * VehicleTextLambda. That lambda copies the chosen entry's text into the vehicle-number field.
 */
package app.aldenix;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.update.ResourceListModel;

import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixVehicleNumberActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import helpers.ScreenHelper;

import adapter.VehicleRegNoAdapter;

public final class VehicleListObserver implements Observer {
   public final AldeNixVehicleNumberActivity activity;

   public VehicleListObserver(AldeNixVehicleNumberActivity aldeNixVehicleNumberActivity) {
      this.activity = aldeNixVehicleNumberActivity;
   }

   @Override
   public final void onChanged(Object t) {
      Resource resource = (Resource)t;
      AldeNixVehicleNumberActivity vehicleActivity = this.activity;
      // 0: success, 1: error, 2: loading
      int state = resource.status.ordinal();
      if (state != 0) {
         if (state != 1) {
            if (state == 2) {
               vehicleActivity.getProgressDialog().show();
            }
         } else {
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            vehicleActivity.getProgressDialog().dismiss();
         }
      } else {
         vehicleActivity.getProgressDialog().dismiss();
         ResourceListModel response = (ResourceListModel)resource.data;
         // Status is the int read from the JSON status key. Only 1 counts as success, and a null
         // body goes to the else branch.
         if (response != null && response.getStatus() == 1) {
            RecyclerView recycler = vehicleActivity.getBinding().recyclerVehicle;
            Intrinsics.checkNotNullExpressionValue(recycler, "mB.recyclerVehicle");
            recycler.setAdapter(new VehicleRegNoAdapter(vehicleActivity, ((ResourceListModel)resource.data).getData(), new VehicleTextLambda(this)));
         } else {
            ResourceListModel failed = (ResourceListModel)resource.data;
            Object message;
            if (failed != null) {
               String msg = failed.getMsg();
               message = msg;
            } else {
               message = null;
            }

            // message is typed Object, so String.valueOf takes the Object overload. A null body or
            // a null msg becomes the text "null" rather than throwing.
            ScreenHelper.showToast(vehicleActivity, vehicleActivity, String.valueOf(message), 0);
         }
      }
   }
}
