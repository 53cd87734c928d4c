package adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class QuestionClickListenerB implements View.OnClickListener {
    public final QuestionAdapter adapter;
    public final int position;

    public QuestionClickListenerB(QuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Function1 onNextClick = this.adapter.onNextClick;
        Object obj = this.adapter.questions.get(this.position);
        onNextClick.invoke(obj);
        this.adapter.questions.get(this.position).setStatus(3);
        this.adapter.position--;
        this.adapter.notifyItemChanged(this.position);
    }
}
