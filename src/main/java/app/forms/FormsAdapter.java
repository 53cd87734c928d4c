/*
 * RecyclerView adapter that shows each form item's name in an inflated adapter_form row and
 * reports a tap on a row by passing that item's URL to a callback. onCreateViewHolder inflates the
 * row and checks that its img and tvFormName children exist before wrapping them in a
 * StreamEncoder binding. onBindViewHolder writes the name into the text view and attaches a
 * FormItemClickListener for that position. The item list and the callback are public fields, which
 * the click listener reads when a tap happens.
 */
package app.forms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;

import app.booking.update.ListModel;
import app.layoutbinding.StreamEncoder;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class FormsAdapter extends RecyclerView.Adapter {
    public List<ListModel.Item> forms;
    public Function1<? super String, Unit> itemClickListener;

    public static final class FormViewHolder extends RecyclerView.ViewHolder {
        public StreamEncoder mBinding;

        public FormViewHolder(StreamEncoder binding) {
            // The binding's objectEncoders field is cast to the row's root ConstraintLayout, which
            // becomes the holder's itemView.
            super((ConstraintLayout) binding.objectEncoders);
            this.mBinding = binding;
        }
    }

    public FormsAdapter(Context context, List<ListModel.Item> forms, Function1<? super String, Unit> itemClickListener) {
        super();
        this.forms = forms;
        this.itemClickListener = itemClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.forms.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FormViewHolder formViewHolder = (FormViewHolder) viewHolder;
        // The binding's fallbackEncoder field is cast to the TextView that shows the item's name.
        TextView textView = (TextView) formViewHolder.mBinding.fallbackEncoder;
        textView.setText(this.forms.get(position).getName());
        // A new listener is made on each bind and captures this position, replacing any listener
        // left on a recycled row.
        formViewHolder.itemView.setOnClickListener(new FormItemClickListener(this, position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_form, viewGroup, false);
        // missingId follows which child is being looked up, so the exception names the first child
        // that is absent.
        int missingId = R.id.img;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img);
        if (imageView != null) {
            missingId = R.id.tvFormName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvFormName);
            if (textView != null) {
                return new FormViewHolder(new StreamEncoder((ConstraintLayout) view, imageView, textView));
            }
        }
        // Reached when either child is missing from the inflated layout; for example, if img is
        // absent the message names R.id.img and tvFormName is never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
