package app.aldenix;

import app.booking.update.DataItem;

import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixQuestionsActivity;
import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldenixViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import helpers.PreferenceUtils;

import network.ApiCallLauncher;

import common.WalkAroundState;

/**
 * Undoes a aldenix answer on the server, showing progress until UndoObserver sees the
 * result.
 */
public final class UndoLambda extends Lambda implements Function1 {
   public final QuestionsListObserver owner;

   public UndoLambda(QuestionsListObserver questionsListObserver) {
      super(1);
      this.owner = questionsListObserver;
   }

   @Override
   public Object invoke(Object o) {
      DataItem check = (DataItem)o;
      Intrinsics.checkNotNullParameter(check, "it");
      QuestionsListObserver observer = this.owner;
      AldeNixQuestionsActivity questionsActivity = observer.activity;
      String checkId = check.getCheckId().toString();
      questionsActivity.getProgressDialog().show();
      AldenixViewModel viewModel = questionsActivity.getViewModel();
      // The 2 is passed straight to PreferenceUtils.getPreference. If no office name is stored,
      // valueOf yields "null" rather than an empty string.
      String officeName = String.valueOf(PreferenceUtils.getPreference(questionsActivity, "OFFICE_NAME", null, 2));
      String aldenixNumber = WalkAroundState.aldenixNumber;
      // The observer is bound to the activity lifecycle, so the result is dropped once the
      // activity is destroyed.
      ApiCallLauncher.launch(continuation -> new UndoAldenixJob(viewModel, "undo_aldenix", officeName, checkId, aldenixNumber).run(continuation), viewModel.dispatcher)
         .observe(questionsActivity, new UndoObserver<>(questionsActivity));
      return Unit.INSTANCE;
   }
}
