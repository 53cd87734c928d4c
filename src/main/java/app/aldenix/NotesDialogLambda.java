/*
 * Per-row notes callback that builds a cancelable dialog from the view_notes layout and sizes and
 * centres its window. It wires the save button to a NotesSaveClickListener, which receives this
 * lambda, the notes field, the tapped check item and the dialog itself, then shows the dialog.
 */
package app.aldenix;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import app.booking.update.DataItem;

import com.velvito.ambulance.dispatch.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NotesDialogLambda extends Lambda implements Function1 {
   public final QuestionsListObserver owner;

   public NotesDialogLambda(QuestionsListObserver questionsListObserver) {
      super(1);
      this.owner = questionsListObserver;
   }

   @Override
   public Object invoke(Object o) {
      DataItem check = (DataItem)o;
      Intrinsics.checkNotNullParameter(check, "itResponse");
      QuestionsListObserver observer = this.owner;
      Dialog noteDialog = new Dialog(observer.activity);
      noteDialog.setContentView(R.layout.view_notes);
      noteDialog.setCancelable(true);
      Window window = noteDialog.getWindow();
      // getWindow() is checked because the layout, gravity and background calls below need it; a
      // null window throws here.
      Intrinsics.checkNotNull(window);
      // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Gravity 17 is Gravity.CENTER,
      // and the ColorDrawable(0) background is fully transparent.
      window.setLayout(-1, -2);
      window.setGravity(17);
      window.setBackgroundDrawable(new ColorDrawable(0));
      Button saveButton = (Button)noteDialog.findViewById(R.id.btnSave);
      EditText notesText = (EditText)noteDialog.findViewById(R.id.etNotes);
      saveButton.setOnClickListener(new NotesSaveClickListener(this, notesText, check, noteDialog));
      noteDialog.show();
      return Unit.INSTANCE;
   }
}
