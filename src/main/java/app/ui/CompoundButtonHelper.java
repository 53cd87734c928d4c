package app.ui;

import android.widget.CompoundButton;

public class CompoundButtonHelper {

    /**
     * Sets the checked state of a compound button only when it differs from the current one
     *
     * @param compoundButton the radio button or checkbox
     * @param checked the desired checked state
     */
    public static void setCheckedIfChanged(CompoundButton compoundButton, boolean checked) {
        // setChecked is called only on a real change, so a matching state leaves the button alone.
        if (compoundButton.isChecked() != checked) compoundButton.setChecked(checked);
    }
}
