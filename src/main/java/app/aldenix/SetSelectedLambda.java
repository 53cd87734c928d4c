/*
 * Adapter callback that stores an answer. It writes the status into selectedAnswers at the row
 * position and clears the activity's isBusy flag, which InsertFaultObserver checks before updating
 * driver status.
 */
package app.aldenix;

import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixQuestionsActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SetSelectedLambda extends Lambda implements Function2 {
   public final QuestionsListObserver owner;

   public SetSelectedLambda(QuestionsListObserver questionsListObserver) {
      super(2);
      this.owner = questionsListObserver;
   }

   @Override
   public Object invoke(Object first, Object second) {
      int position = ((Number)first).intValue();
      int status = ((Number)second).intValue();
      QuestionsListObserver observer = this.owner;
      AldeNixQuestionsActivity questionsActivity = observer.activity;
      questionsActivity.isBusy = false;
      // position must be below the list size seeded by QuestionsListObserver; otherwise set throws
      // IndexOutOfBoundsException.
      questionsActivity.selectedAnswers.set(position, status);
      return Unit.INSTANCE;
   }
}
