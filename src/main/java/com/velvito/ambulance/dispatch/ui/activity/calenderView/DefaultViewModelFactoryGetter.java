/*
 * Supplies the activity's default view model factory on demand, as the factory getter passed to
 * the monthly calendar screen's lazily created view model delegate.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryGetter extends Lambda implements Function0 {
   public final ComponentActivity activity;

   @Override
   public Object invoke() {
      return activity.getDefaultViewModelProviderFactory();
   }

   public DefaultViewModelFactoryGetter(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }
}
