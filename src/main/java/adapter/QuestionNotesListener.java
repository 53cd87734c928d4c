package adapter;

import android.view.View;

import app.booking.update.DataItem;

/**
 * The notes icon on a question card opens the notes dialog for that check (the adapter's sixth
 * callback, onNotesClick).
 */
public final class QuestionNotesListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final int position;

    public QuestionNotesListener(QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // position is the one bound last; the item is read at tap time, so questions must still
        // hold it.
        DataItem item = this.adapter.questions.get(this.position);
        this.adapter.onNotesClick.invoke(item);
    }
}
