package app.layoutbinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of one form row (adapter_form): its icon and its name.
 */
public final class AdapterFormBinding {
    public final ConstraintLayout root;
    public final ImageView img;
    public final TextView tvFormName;

    public AdapterFormBinding(ConstraintLayout root, ImageView img, TextView tvFormName) {
        this.root = root;
        this.img = img;
        this.tvFormName = tvFormName;
    }
}
