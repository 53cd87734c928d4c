package picker;

import java.io.Serializable;

/**
 * Stand-in for com.github.guilhe.recyclerpickerdialog.Item of the RecyclerPickerDialog library
 * (not served), under the name the app's code gives it: one entry of the picker, its text and
 * whether it is chosen.
 */
public final class PickerItem implements Serializable {
    public final String text;
    public boolean isSelected;

    public PickerItem(String text) {
        this.text = text;
    }
}
