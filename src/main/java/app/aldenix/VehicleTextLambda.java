/*
 * One-argument adapter callback from VehicleListObserver that writes the tapped vehicle text into
 * the activity's etVehnumber field and returns Unit.
 */
package app.aldenix;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class VehicleTextLambda extends Lambda implements Function1 {
   public final VehicleListObserver owner;

   public VehicleTextLambda(VehicleListObserver vehicleListObserver) {
      super(1);
      this.owner = vehicleListObserver;
   }

   @Override
   public Object invoke(Object o) {
      String vehicleText = (String)o;
      // A null string fails this Kotlin parameter check before the field is touched.
      Intrinsics.checkNotNullParameter(vehicleText, "it");
      VehicleListObserver observer = this.owner;
      observer.activity.getBinding().etVehnumber.setText(vehicleText);
      return Unit.INSTANCE;
   }
}
