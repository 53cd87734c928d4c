/*
 * Holds the five views of a picker dialog layout as final fields: an OK button, a result list, a
 * search field with its surrounding layout, and a title. Subclasses fill them once through the
 * constructor, after ViewDataBinding has taken the binding component, the root view and the count.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class PickerBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputEditText search;

    @NonNull
    public final TextInputLayout searchLayout;

    @NonNull
    public final MaterialTextView title;

    /**
     * PickerDialogBinding calls this with views taken from its mapped binding slots, five down to
     * one.
     */
    public PickerBindingBase(Object obj, View view, int i, MaterialButton materialButton, RecyclerView recyclerView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.btnOk = materialButton;
        this.recyclerView = recyclerView;
        this.search = textInputEditText;
        this.searchLayout = textInputLayout;
        this.title = materialTextView;
    }
}
