package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.r8.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public class PickerDialogBinding extends PickerBindingBase {
	/**
	 * Maps each view id to its slot in bindings. Slot 0 is the root FrameLayout, so ids start at 1
	 * and the array needs six slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public PickerDialogBinding(@NonNull androidx.databinding.c_2 bindingComponent, @NonNull View root) {
		this(bindingComponent, root, bindViews(bindingComponent, root));
	}

	private PickerDialogBinding(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (MaterialButton) bindings[5]
				, (RecyclerView) bindings[4]
				, (TextInputEditText) bindings[3]
				, (TextInputLayout) bindings[2]
				, (MaterialTextView) bindings[1]
		);
		FrameLayout frameLayout = (FrameLayout) bindings[0];
		frameLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Marks the binding dirty once. c() only clears the flag, because this layout sets no
			// view values.
			mDirtyFlags = 0x1L;
		}
		i();
	}
	static {
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.searchLayout, 2);
		sViewsWithIds.put(R.id.search, 3);
		sViewsWithIds.put(R.id.recyclerView, 4);
		sViewsWithIds.put(R.id.btnOk, 5);
	}
	private static Object[] bindViews(androidx.databinding.c_2 bindingComponent, View root) {
		Object[] bindings = new Object[6];
		ViewDataBinding.g(bindingComponent, root, bindings, PickerDialogBinding.sViewsWithIds, true);
		return bindings;
	}
	/**
	 * Holds -1 until the constructor body replaces it with 1, since field initializers run right
	 * after super returns.
	 */
	public long mDirtyFlags = -1L;

	@Override
	public void c() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean e() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

}
