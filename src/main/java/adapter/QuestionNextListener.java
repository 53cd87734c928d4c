package adapter;

import android.view.View;

import app.booking.update.DataItem;

/**
 * Next on a faulty question card: the ok-to-drive answer chosen in its spinner (yes unless changed)
 * is sent, and the faulty status is recorded for the position.
 */
public final class QuestionNextListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final int position;

    public QuestionNextListener(QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DataItem item = this.adapter.questions.get(this.position);
        // selectedAnswer is a single adapter-wide value, so it holds the last choice made on any
        // card. No status is set or counted here.
        this.adapter.onAnswerSelected.invoke(item, this.adapter.selectedAnswer);
        this.adapter.onStatusChanged.invoke(this.position, 2);
    }
}
