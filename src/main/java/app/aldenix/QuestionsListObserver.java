/*
 * Reacts to the question-list Resource for AldeNixQuestionsActivity and is the hub the row
 * callbacks hang off. Every lambda passed to the adapter keeps this observer as its owner and
 * reaches the activity through its activity field. Loading and error only show or hide the
 * progress dialog. On success the activity's questions and selectedAnswers lists are filled
 * together, so selectedAnswers.get(i) is the answer for questions.get(i). SetSelectedLambda later
 * overwrites those answers by position.
 */
package app.aldenix;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.update.DataItem;
import app.booking.update.AldenixQuestionResponse;

import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixQuestionsActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import java.util.ArrayList;
import java.util.Collection;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import adapter.QuestionAdapter;

/**
 * Loads the aldenix questions, seeds a selection for each one from its server status, and binds
 * the adapter with every per-row callback.
 */
public final class QuestionsListObserver implements Observer {
   public final AldeNixQuestionsActivity activity;

   public QuestionsListObserver(AldeNixQuestionsActivity aldeNixQuestionsActivity) {
      this.activity = aldeNixQuestionsActivity;
   }

   @Override
   public final void onChanged(Object t) {
      Resource resource = (Resource)t;
      AldeNixQuestionsActivity questionsActivity = this.activity;
      // 0: success, 1: error, 2: loading
      int state = resource.status.ordinal();
      if (state != 0) {
         if (state != 1) {
            if (state == 2) {
               questionsActivity.getProgressDialog().show();
            }
         } else {
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            questionsActivity.getProgressDialog().dismiss();
         }
      } else {
         questionsActivity.getProgressDialog().dismiss();
         AldenixQuestionResponse response = (AldenixQuestionResponse)resource.data;
         if (response != null) {
            Collection questions = response.getQuestions();
            if (questions != null && !questions.isEmpty()) {
               AldeNixQuestionsActivity target = questionsActivity;
               ArrayList<DataItem> list = ((AldenixQuestionResponse)resource.data).getQuestions();
               target.questions = list;
               int size = questionsActivity.questions.size();

               // selectedAnswers is appended to and never cleared here, so the index pairing holds
               // only if the list is empty when this runs. A null status becomes 0; for statuses
               // [1, null, 2] the list gets 1, 0, 2.
               for(int i = 0; i < size; ++i) {
                  ArrayList<Integer> selected = questionsActivity.selectedAnswers;
                  Integer status = questionsActivity.questions.get(i).getStatus();
                  int value = 0;
                  if (status != null) {
                     value = status;
                  }

                  selected.add(value);
               }

               RecyclerView recycler = questionsActivity.getBinding().recyclerQuestion;
               Intrinsics.checkNotNullExpressionValue(recycler, "mB.recyclerQuestion");
               recycler.setAdapter(new QuestionAdapter(questionsActivity, questionsActivity.questions, new FaultSubmitAction(this), new BreakLambda(this), new SetSelectedLambda(this), new NotesDialogLambda(this), new CameraIntentLambda(this), new UndoLambda(this)));
               return;
            }
         }

         // Reached when the body is null or its question list is null or empty; the recycler's
         // adapter is left unchanged then.
         Toast.makeText(questionsActivity, "No data found", 0).show();
      }
   }
}
