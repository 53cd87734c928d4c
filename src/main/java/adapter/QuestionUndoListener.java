/*
 * Click handler for one question row: it gives the question to the adapter's undo callback, then
 * sets its status to 3, lowers the answered count and redraws that row.
 */
package adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class QuestionUndoListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final int position;

    public QuestionUndoListener(QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function1 onUndoClick = this.adapter.onUndoClick;
        Object question = this.adapter.questions.get(this.position);
        // The callback sees the question before its status is changed below.
        onUndoClick.invoke(question);
        this.adapter.questions.get(this.position).setStatus(3);
        this.adapter.answeredCount--;
        this.adapter.notifyItemChanged(this.position);
    }
}
