/*
 * Two-argument callback that QuestionsListObserver hands to the question adapter. Given a check
 * item and an on-break operation string, it passes the item's check id and that string to the
 * activity's static updateDriverStatus, then returns Unit.
 */
package app.aldenix;

import app.booking.update.DataItem;

import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixQuestionsActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class BreakLambda extends Lambda implements Function2 {
   public final QuestionsListObserver owner;

   public BreakLambda(QuestionsListObserver questionsListObserver) {
      // Arity 2 matches the two parameters that invoke unpacks.
      super(2);
      this.owner = questionsListObserver;
   }

   @Override
   public Object invoke(Object first, Object second) {
      DataItem check = (DataItem)first;
      String operationOnBreak = (String)second;
      Intrinsics.checkNotNullParameter(check, "checkId");
      Intrinsics.checkNotNullParameter(operationOnBreak, "operationOnBreak");
      QuestionsListObserver observer = this.owner;
      String id = check.getCheckId();
      AldeNixQuestionsActivity.updateDriverStatus(observer.activity, id, operationOnBreak);
      return Unit.INSTANCE;
   }
}
