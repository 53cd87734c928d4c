package app.aldenix;

import g4.Intrinsics;

import a9.Unit;

import j9.Function1;

import k9.Lambda;

/**
 * Puts the chosen vehicle text into the vehicle number field.
 */
public final class VehicleTextLambda extends Lambda implements Function1 {
   public final VehicleListObserver owner;

   public VehicleTextLambda(VehicleListObserver vehicleListObserver) {
      super(1);
      this.owner = vehicleListObserver;
   }

   @Override
   public Object invoke(Object o) {
      String it = (String)o;
      // Rejects a null string before setText is called.
      Intrinsics.g(it, "it");
      VehicleListObserver observer = this.owner;
      observer.activity.getBinding().etVehnumber.setText(it);
      return Unit.INSTANCE;
   }
}
