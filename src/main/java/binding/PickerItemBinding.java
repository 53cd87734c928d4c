/*
 * Binds one picker row. setItem, setPickerType and setValue each store a value, set its dirty bit
 * and request a rebind; executeBindings then applies only the groups whose own bit, or the
 * initial-bind bit, is set. The item drives the label text and checked state, the type picks which
 * of the three selectors is visible, and the value sets the label's start padding.
 */
package binding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.velvito.ambulance.dispatch.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.github.guilhe.recyclerpickerdialog.SelectorType;

import picker.PickerItem;

public class PickerItemBinding extends PickerItemBindingBase {
	public PickerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, bindViews(bindingComponent, root));
	}

	private PickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (MaterialCheckBox) bindings[1]
				, (MaterialRadioButton) bindings[2]
				, (SwitchMaterial) bindings[3]
				, (MaterialTextView) bindings[4]
		);
		this.checkBox.setTag(null);
		ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
		constraintLayout.setTag(null);
		this.radioButton.setTag(null);
		this.switchView.setTag(null);
		this.label.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// 0x8 is the initial-bind bit. It is part of every mask used in executeBindings (0x9,
			// 0xa, 0xc), so the first pass binds item, type and padding together.
			dirtyFlags = 0x8L;
		}
		requestRebind();
	}
	private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
		// Five slots and no id map: slot 0 is cast to the root ConstraintLayout, and slots one to
		// four to the check box, radio button, switch and label.
		return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
	}

	/**
	 * Bits: 0x1 item, 0x2 picker type, 0x4 value, 0x8 initial bind.
	 */
	public long dirtyFlags = -1L;
	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reading and clearing the bits under the lock means a setter that runs during this
			// pass sets a fresh bit for the next pass instead of having it wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PickerItem currentItem = item;
		SelectorType currentType = pickerType;
		Float currentValue = value;
		String text = null;
		boolean isSelected = false;
		if ((dirtyFlags & 0x9L) != 0) {
			// A null item leaves text null and isSelected false, so all three selectors end up
			// unchecked and a non-empty label is cleared.
			if (currentItem != null) {
				text = currentItem.text;
				isSelected = currentItem.isSelected;
			}
		}
		int checkBoxVisibility = 0;
		int radioButtonVisibility = 0;
		int switchMaterialVisibility = 0;
		if ((dirtyFlags & 0xaL) != 0) {
			// A null type matches no case, so all three selectors become INVISIBLE, which unlike
			// GONE keeps their space in the layout.
			boolean isCheckboxType = (currentType == SelectorType.CHECK_BOX);
			boolean isSwitchType = (currentType == SelectorType.SWITCH);
			boolean isRadioButtonType = (currentType == SelectorType.RADIO_BUTTON);
			if ((dirtyFlags & 0xaL) != 0) {
				dirtyFlags |= isCheckboxType ? 0x200L : 0x100L;
			}
			if ((dirtyFlags & 0xaL) != 0) {
				dirtyFlags |= isSwitchType ? 0x80L : 0x40L;
			}
			if ((dirtyFlags & 0xaL) != 0) {
				dirtyFlags |= isRadioButtonType ? 0x20L : 0x10L;
			}
			checkBoxVisibility = isCheckboxType ? View.VISIBLE : View.INVISIBLE;
			switchMaterialVisibility = isSwitchType ? View.VISIBLE : View.INVISIBLE;
			radioButtonVisibility = isRadioButtonType ? View.VISIBLE : View.INVISIBLE;
		}
		float value = 0;
		if ((dirtyFlags & 0xcL) != 0) {
			if (currentValue != null) {
				value = currentValue;
			}
		}
		if ((dirtyFlags & 0x9L) != 0) {
			// All three selectors get the same checked state; only the one that matches the type
			// is visible.
			CompoundButtonBindingAdapter.setChecked(this.checkBox, isSelected);
			CompoundButtonBindingAdapter.setChecked(this.radioButton, isSelected);
			CompoundButtonBindingAdapter.setChecked(this.switchView, isSelected);
			MaterialTextView label = this.label;
			CharSequence oldText = label.getText();
			// Only replace the text when its contents actually changed
			if (text != oldText && (text != null || oldText.length() != 0)) {
				if ((Object) text instanceof Spanned) {
					if (!text.equals(oldText)) {
						label.setText(text);
					}
				} else {
					boolean changed = (text == null) != (oldText == null);
					if (!changed && text != null) {
						int length = text.length();
						if (length != oldText.length()) {
							changed = true;
						} else {
							for (int index = 0; index < length; index++) {
								if (text.charAt(index) != oldText.charAt(index)) {
									changed = true;
									break;
								}
							}
						}
					}
					if (changed) {
						label.setText(text);
					}
				}
			}
		}
		if ((dirtyFlags & 0xaL) != 0) {
			this.checkBox.setVisibility(checkBoxVisibility);
			this.radioButton.setVisibility(radioButtonVisibility);
			this.switchView.setVisibility(switchMaterialVisibility);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			View label = this.label;
			// Round to the nearest pixel, keeping any non-zero value at least one pixel
			int paddingStart = (int) (0.5F + value);
			// For example, 2.6 gives (int) 3.1 = 3, while 0.3 gives (int) 0.8 = 0 and is raised to
			// 1, and -0.3 gives 0 and is lowered to -1; top, end and bottom padding stay as they
			// are.
			label.setPaddingRelative(paddingStart != 0 ? paddingStart : value == 0.0F ? 0 : value > 0.0F ? 1 : -1,
					label.getPaddingTop(), label.getPaddingEnd(), label.getPaddingBottom());
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		// Returns false for every id, so the item, type and value can be set only through their
		// typed setters.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setValue(Float value) {
		this.value = value;
		synchronized (this) {
			dirtyFlags |= 0x4L;
		}
		// Notifies property id 1 before scheduling the rebind; setItem and setPickerType use ids 2
		// and 3.
		notifyPropertyChanged(1);
		requestRebind();
	}

	@Override
	public void setItem(PickerItem item) {
		this.item = item;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		requestRebind();
	}

	@Override
	public void setPickerType(SelectorType pickerType) {
		this.pickerType = pickerType;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		requestRebind();
	}

}
