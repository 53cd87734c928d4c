/*
 * Drives a walkthrough of check questions, one card per DataItem. Binding fills in a question's
 * title and description and attaches a listener for each control that knows the card's position.
 * It then picks, from the item's status, which of three control groups is shown and how the card
 * is tinted. Answers and actions leave through the callback functions given to the constructor.
 * The selectedAnswer field is one value shared by all cards.
 */
package adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.booking.update.DataItem;

public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    public int selectedPosition;
    public Context context;
    /**
     * Called with the question and the answer string when the spinner picks one of its two known
     * entries.
     */
    public Function2<? super DataItem, ? super String, Unit> onAnswerSelected;
    public Function1<? super DataItem, Unit> onNotesClick;
    public Function2<? super DataItem, ? super Integer, Unit> onCheckClick;
    public Function1<? super DataItem, Unit> onUndoClick;
    public Function1<? super DataItem, Unit> onCameraClick;
    public Function2<? super Integer, ? super Integer, Unit> onStatusChanged;
    /**
     * Starts as the yes string and is then set to yes or no by QuestionSpinnerListener; because it
     * is one value for all cards, the last choice on any card wins.
     */
    public String selectedAnswer;
    public ArrayList<DataItem> questions;
    /** How many questions are answered: a tick or cross adds one, an undo takes one away. */
    public int answeredCount;

    /**
     * The list passed in is stored as is, not copied, so changes the caller makes to it show here
     * after a notify.
     */
    public QuestionAdapter(Context context, ArrayList<DataItem> questionList, Function2<? super DataItem, ? super Integer, Unit> onCheckClick, Function2<? super DataItem, ? super String, Unit> onAnswerSelected, Function2<? super Integer, ? super Integer, Unit> onStatusChanged, Function1<? super DataItem, Unit> onNotesClick, Function1<? super DataItem, Unit> onCameraClick, Function1<? super DataItem, Unit> onUndoClick) {
        super();
        this.context = context;
        this.questions = questionList;
        this.onCheckClick = onCheckClick;
        this.onAnswerSelected = onAnswerSelected;
        this.onStatusChanged = onStatusChanged;
        this.onNotesClick = onNotesClick;
        this.onCameraClick = onCameraClick;
        this.onUndoClick = onUndoClick;
        // Reads the localized yes string, so the context must be able to resolve resources when
        // the adapter is made.
        String string = this.context.getString(R.string.yes);
        this.selectedAnswer = string;
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every card uses the same layout whatever its status; viewType is not consulted.
        View v = LayoutInflater.from(this.context).inflate(R.layout.view_walkthrough_question, parent, false);
        return new QuestionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        View view = holder.itemView;
        TextView textView = (TextView) view.findViewById(R.id.tvQuestion);
        // Title and description are set on each bind, so a recycled card always shows its own
        // question.
        textView.setText(((DataItem) this.questions.get(position)).getCheckTitle());
        View view2 = holder.itemView;
        TextView textView2 = (TextView) view2.findViewById(R.id.tvQuestionLong);
        textView2.setText(((DataItem) this.questions.get(position)).getCheckDesc());
        // Each listener is made with this adapter and the bound position, so it acts on the item
        // at that index when tapped.
        View view3 = holder.itemView;
        ((PowerSpinnerView) view3.findViewById(R.id.spinnerOnBreak)).setOnSpinnerItemSelectedListener(new QuestionSpinnerListener(this, position));
        View view4 = holder.itemView;
        ((ImageView) view4.findViewById(R.id.ivCheckQ)).setOnClickListener(new QuestionCheckListener(this, position));
        View view5 = holder.itemView;
        ((ImageView) view5.findViewById(R.id.ivCancelQ)).setOnClickListener(new QuestionCancelListener(this, position));
        View view6 = holder.itemView;
        ((Button) view6.findViewById(R.id.btnNext)).setOnClickListener(new QuestionNextListener(this, position));
        View view7 = holder.itemView;
        ((ImageView) view7.findViewById(R.id.ivNotes)).setOnClickListener(new QuestionNotesListener(this, position));
        View view8 = holder.itemView;
        ((ImageView) view8.findViewById(R.id.ivCamera)).setOnClickListener(new QuestionCameraListener(this, position));
        // Both undo icons get the same kind of listener, so undoing from either group goes through
        // the same code.
        View view9 = holder.itemView;
        ((ImageView) view9.findViewById(R.id.ivCancelUndo)).setOnClickListener(new QuestionUndoListener(this, position));
        View view10 = holder.itemView;
        ((ImageView) view10.findViewById(R.id.ivRightUndo)).setOnClickListener(new QuestionUndoListener(this, position));
        // Status 1 shows the third group (green), 2 the second group (red), 3 the first group with camera and notes disabled
        View group;
        // getStatus may return null, and every test checks for that first.
        if (this.questions.get(position).getStatus() != null && this.questions.get(position).getStatus().intValue() == 1) {
            View view11 = holder.itemView;
            Group group2 = (Group) view11.findViewById(R.id.grpFirst);
            // INVISIBLE keeps the hidden groups' space in the layout, unlike GONE.
            group2.setVisibility(View.INVISIBLE);
            View view12 = holder.itemView;
            Group group3 = (Group) view12.findViewById(R.id.grpSecond);
            group3.setVisibility(View.INVISIBLE);
            View view13 = holder.itemView;
            Group group4 = (Group) view13.findViewById(R.id.grpThird);
            group4.setVisibility(View.VISIBLE);
            View view14 = holder.itemView;
            ConstraintLayout constraintLayout = (ConstraintLayout) view14.findViewById(R.id.clmain);
            // Status 1 tints the card green_alert and leaves grpThird to be disabled after the
            // branches.
            constraintLayout.setBackgroundTintList(ContextCompat.getColorStateList(this.context, R.color.green_alert));
            View view15 = holder.itemView;
            group = (Group) view15.findViewById(R.id.grpThird);
        } else if (this.questions.get(position).getStatus() != null && this.questions.get(position).getStatus().intValue() == 2) {
            View view16 = holder.itemView;
            Group group5 = (Group) view16.findViewById(R.id.grpFirst);
            group5.setVisibility(View.INVISIBLE);
            View view17 = holder.itemView;
            Group group6 = (Group) view17.findViewById(R.id.grpThird);
            group6.setVisibility(View.INVISIBLE);
            View view18 = holder.itemView;
            Group group7 = (Group) view18.findViewById(R.id.grpSecond);
            group7.setVisibility(View.VISIBLE);
            View view19 = holder.itemView;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) view19.findViewById(R.id.clmain);
            constraintLayout2.setBackgroundTintList(ContextCompat.getColorStateList(this.context, R.color.red_alert));
            // Returns early, so the group disabling at the end does not run for status 2.
            return;
        } else if (this.questions.get(position).getStatus() == null || this.questions.get(position).getStatus().intValue() != 3) {
            View view20 = holder.itemView;
            Group group8 = (Group) view20.findViewById(R.id.grpFirst);
            group8.setVisibility(View.VISIBLE);
            View view21 = holder.itemView;
            Group group9 = (Group) view21.findViewById(R.id.grpSecond);
            group9.setVisibility(View.INVISIBLE);
            View view22 = holder.itemView;
            Group group10 = (Group) view22.findViewById(R.id.grpThird);
            group10.setVisibility(View.INVISIBLE);
            View view23 = holder.itemView;
            ConstraintLayout constraintLayout3 = (ConstraintLayout) view23.findViewById(R.id.clmain);
            // The tint is cleared and the icons enabled, so a reused card keeps nothing of an
            // earlier status.
            constraintLayout3.setBackgroundTintList((ColorStateList) null);
            ((ImageView) holder.itemView.findViewById(R.id.ivCamera)).setEnabled(true);
            ((ImageView) holder.itemView.findViewById(R.id.ivNotes)).setEnabled(true);
            View view24 = holder.itemView;
            // grpSecond was hidden above and is also disabled by the step after the branches.
            group = (Group) view24.findViewById(R.id.grpSecond);
        } else {
            View view25 = holder.itemView;
            Group group11 = (Group) view25.findViewById(R.id.grpFirst);
            group11.setVisibility(View.VISIBLE);
            View view26 = holder.itemView;
            Group group12 = (Group) view26.findViewById(R.id.grpThird);
            group12.setVisibility(View.INVISIBLE);
            View view27 = holder.itemView;
            Group group13 = (Group) view27.findViewById(R.id.grpSecond);
            group13.setVisibility(View.INVISIBLE);
            View view28 = holder.itemView;
            ConstraintLayout constraintLayout4 = (ConstraintLayout) view28.findViewById(R.id.clmain);
            // The tint is cleared as in the default branch; what differs is that camera and notes
            // are turned off below.
            constraintLayout4.setBackgroundTintList((ColorStateList) null);
            View view29 = holder.itemView;
            ImageView imageView = (ImageView) view29.findViewById(R.id.ivCamera);
            // The default branch turns these icons back on for a reused card.
            imageView.setEnabled(false);
            View view30 = holder.itemView;
            ImageView imageView2 = (ImageView) view30.findViewById(R.id.ivNotes);
            imageView2.setEnabled(false);
            // Status 3 also returns early, so no group is disabled.
            return;
        }
        // Only status 1 and the default case get here: grpThird is disabled for status 1,
        // grpSecond for the rest.
        group.setEnabled(false);
    }

    /** The answered count, as the questions screen reads it before completing the check. */
    public int getAnsweredCount() {
        return this.answeredCount;
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public QuestionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
