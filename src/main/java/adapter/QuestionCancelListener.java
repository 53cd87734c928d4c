package adapter;

import android.view.View;

import app.booking.update.DataItem;

/**
 * The cross on a question card: the check is answered faulty (status 2), which counts it as done;
 * the card then asks whether the vehicle is still ok to drive.
 */
public final class QuestionCancelListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final int position;

    public QuestionCancelListener(QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DataItem item = this.adapter.questions.get(this.position);
        // The callback runs before the status is set, so it sees the old status; answeredCount
        // rises on every tap, then the row is redrawn.
        this.adapter.onCheckClick.invoke(item, 2);
        item.setStatus(2);
        this.adapter.answeredCount++;
        this.adapter.notifyItemChanged(this.position);
    }
}
