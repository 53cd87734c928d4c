package adapter;

import android.view.View;

import app.booking.update.DataItem;

/**
 * The camera icon on a question card takes a photo for that check (the adapter's seventh callback,
 * onCameraClick).
 */
public final class QuestionCameraListener implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final int position;

    public QuestionCameraListener(QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // position is the one bound last; questions must still hold an item there when tapped, or
        // get throws.
        DataItem item = this.adapter.questions.get(this.position);
        this.adapter.onCameraClick.invoke(item);
    }
}
