/*
 * Click handler that ignores its argument and returns Unit; its shared instance fills the jobs
 * list adapter's second item-action slot.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemSecondaryClickHandler extends Lambda implements Function1 {
   public static final NoOpItemSecondaryClickHandler INSTANCE = new NoOpItemSecondaryClickHandler();

   @Override
   public Object invoke(Object item) {
      return Unit.INSTANCE;
   }

   public NoOpItemSecondaryClickHandler() {
      super(1);
   }
}
