/*
 * Click handler that ignores its argument and returns Unit; its shared instance serves as the jobs
 * list's primary item action.
 */
package com.velvito.ambulance.dispatch.ui.activity.calenderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpItemClickHandler extends Lambda implements Function1 {
   public static final NoOpItemClickHandler INSTANCE = new NoOpItemClickHandler();

   @Override
   public Object invoke(Object item) {
      return Unit.INSTANCE;
   }

   public NoOpItemClickHandler() {
      super(1);
   }
}
