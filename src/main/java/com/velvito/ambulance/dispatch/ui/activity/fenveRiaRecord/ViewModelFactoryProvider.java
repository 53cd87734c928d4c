/*
 * A zero-argument supplier that returns the activity's default ViewModelProvider.Factory.
 * ViewModelLazy calls it when the ViewModel is first created.
 */
package com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
