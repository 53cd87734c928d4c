/*
 * Turns a spinner choice on one question card into a yes or no answer for that card's question.
 */
package adapter;

import kotlin.text.StringsKt;

import com.velvito.ambulance.dispatch.R;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

public final class QuestionSpinnerListener implements OnSpinnerItemSelectedListener<String> {
    public final QuestionAdapter adapter;
    public final int position;

    // Maps the chosen spinner entry to a yes/no answer and reports it for this question
    @Override
    public void onItemSelected(int oldIndex, String oldItem, int newIndex, String newItem) {
        // The match is case-sensitive against the localized ok_to_driver text. That entry becomes
        // the yes string, which is stored in the adapter's shared selectedAnswer and sent with the
        // question to onAnswerSelected.
        if (StringsKt.equals(newItem, this.adapter.context.getString(R.string.ok_to_driver), false)) {
            this.adapter.selectedAnswer = this.adapter.context.getString(R.string.yes);
            this.adapter.onAnswerSelected.invoke(this.adapter.questions.get(this.position), this.adapter.selectedAnswer);
        } else if (StringsKt.equals(newItem, this.adapter.context.getString(R.string.not_ok_to_driver), false)) {
            // not_ok_to_driver is handled the same way with the no string; any other entry leaves
            // selectedAnswer as it was and reports nothing.
            this.adapter.selectedAnswer = this.adapter.context.getString(R.string.no);
            this.adapter.onAnswerSelected.invoke(this.adapter.questions.get(this.position), this.adapter.selectedAnswer);
        }
    }

    public QuestionSpinnerListener(QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
