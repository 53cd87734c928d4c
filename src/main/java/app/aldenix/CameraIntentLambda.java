/*
 * Per-row camera callback built by QuestionsListObserver. It records the tapped check's id on the
 * activity, then opens the system image-capture screen using the activity's own requestCode. The
 * captured photo therefore comes back to the activity under that code, with checkId already set.
 */
package app.aldenix;

import android.content.Intent;

import app.booking.update.DataItem;

import com.velvito.ambulance.dispatch.ui.activity.aldenix.AldeNixQuestionsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CameraIntentLambda extends Lambda implements Function1 {
   public final QuestionsListObserver owner;

   public CameraIntentLambda(QuestionsListObserver questionsListObserver) {
      super(1);
      this.owner = questionsListObserver;
   }

   @Override
   public Object invoke(Object o) {
      DataItem check = (DataItem)o;
      Intrinsics.checkNotNullParameter(check, "it");
      QuestionsListObserver observer = this.owner;
      AldeNixQuestionsActivity questionsActivity = observer.activity;
      // toString is called on the id, so a null check id throws here before anything is stored.
      String checkId = check.getCheckId().toString();
      Objects.requireNonNull(questionsActivity);
      Intrinsics.checkNotNullParameter(checkId, "<set-?>");
      questionsActivity.checkId = checkId;
      Intent camera = new Intent("android.media.action.IMAGE_CAPTURE");
      AldeNixQuestionsActivity target = observer.activity;
      target.startActivityForResult(camera, target.requestCode);
      return Unit.INSTANCE;
   }
}
