/*
 * Click handler that ignores its argument and returns Unit; its shared instance serves as the
 * placeholder calendar grid's click action until a load replaces it.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpStringClickHandler extends Lambda implements Function1 {
   public static final NoOpStringClickHandler INSTANCE = new NoOpStringClickHandler();

   @Override
   public Object invoke(Object item) {
      return Unit.INSTANCE;
   }

   public NoOpStringClickHandler() {
      super(1);
   }
}
