/*
 * Declares the picker row binding's four views, set once by the constructor, and the three inputs
 * a subclass stores through the abstract setters: the item for text and selection, the selector
 * type, and a Float value. The inputs are public and may be null, and the subclass reads them when
 * it rebinds.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.github.guilhe.recyclerpickerdialog.SelectorType;

import picker.PickerItem;

public abstract class PickerItemBindingBase extends ViewDataBinding {
    public static final int text = 0;

    @NonNull
    public final MaterialCheckBox checkBox;

    @NonNull
    public final MaterialRadioButton radioButton;

    @NonNull
    public final SwitchMaterial switchView;

    @NonNull
    public final MaterialTextView label;

    /**
     * Assigning these fields directly sets no dirty bit in PickerItemBinding, so change them
     * through the setters.
     */
    public PickerItem item;
    public SelectorType pickerType;
    public Float value;

    public PickerItemBindingBase(Object obj, View view, int i, MaterialCheckBox materialCheckBox, MaterialRadioButton materialRadioButton, SwitchMaterial switchMaterial, MaterialTextView materialTextView) {
        super(obj, view, i);
        this.checkBox = materialCheckBox;
        this.radioButton = materialRadioButton;
        this.switchView = switchMaterial;
        this.label = materialTextView;
    }

    public abstract void setValue(@Nullable Float value);

    public abstract void setItem(@Nullable PickerItem pickerItem);

    public abstract void setPickerType(@Nullable SelectorType pickerDialogType);
}
