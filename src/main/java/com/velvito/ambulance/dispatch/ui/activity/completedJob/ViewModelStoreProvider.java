/*
 * A zero-argument supplier that returns the activity's ViewModelStore. ViewModelLazy keeps the
 * ViewModel there, so repeated lookups from the same activity return the same instance.
 */
package com.velvito.ambulance.dispatch.ui.activity.completedJob;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = this.activity.getViewModelStore();
      return viewModelStore;
   }
}
