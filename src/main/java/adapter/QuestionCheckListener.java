package adapter;

import android.view.View;

import app.booking.update.DataItem;

/**
 * The tick on a question card: the check is answered good (status 1), which counts it as done, and
 * its answer is recorded, clearing the busy flag so it is also marked ok to drive.
 */
public final class QuestionCheckListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final int position;

    public QuestionCheckListener(QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DataItem item = this.adapter.questions.get(this.position);
        // Both callbacks run before the status changes: onCheckClick gets the item,
        // onStatusChanged the position with 1; only then is it counted and redrawn.
        this.adapter.onCheckClick.invoke(item, 1);
        this.adapter.onStatusChanged.invoke(this.position, 1);
        item.setStatus(1);
        this.adapter.answeredCount++;
        this.adapter.notifyItemChanged(this.position);
    }
}
