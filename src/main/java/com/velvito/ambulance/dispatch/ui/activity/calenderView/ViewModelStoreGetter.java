/*
 * Returns the activity's ViewModelStore on each call; ViewModelLazy calls it when the view model
 * is first requested, so the view model is stored and found in that activity's store.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = activity.getViewModelStore();
      return viewModelStore;
   }

   public ViewModelStoreGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
