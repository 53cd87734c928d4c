/*
 * Binds the picker dialog layout. The public constructor first maps the root's views into six
 * slots by id, then hands slots five to one to the base class. The layout has no variables, so
 * setting any variable is refused and a rebind only clears the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class PickerDialogBinding extends PickerBindingBase {
	/**
	 * Maps each child view id to its slot index; the static block fills it before any constructor
	 * can run bindViews.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public PickerDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// bindViews runs inside the this(...) call because a constructor can do no work before it
		// delegates.
		this(bindingComponent, root, bindViews(bindingComponent, root));
	}

	private PickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (MaterialButton) bindings[5]
				, (RecyclerView) bindings[4]
				, (TextInputEditText) bindings[3]
				, (TextInputLayout) bindings[2]
				, (MaterialTextView) bindings[1]
		);
		// Slot 0, which no id in sViewsWithIds maps to, holds a FrameLayout whose tag is cleared
		// here.
		FrameLayout frameLayout = (FrameLayout) bindings[0];
		frameLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Marks the binding dirty once. executeBindings only clears the flag, because this
			// layout sets no view values.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	static {
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.searchLayout, 2);
		sViewsWithIds.put(R.id.search, 3);
		sViewsWithIds.put(R.id.recyclerView, 4);
		sViewsWithIds.put(R.id.btnOk, 5);
	}
	private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
		// Six slots: slot 0 plus the five ids registered in the static block.
		return ViewDataBinding.mapBindings(bindingComponent, root, 6, null, PickerDialogBinding.sViewsWithIds);
	}
	public long mDirtyFlags = -1L;

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		requestRebind();
	}

	/**
	 * Returns false for every variable id, because the layout declares none.
	 */
	@Override
	public boolean setVariable(int variableId, Object value) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
