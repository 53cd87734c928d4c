/*
 * Plain holder of fourteen views handed in by the screen. It finds nothing itself and, unlike
 * ViewBinding classes, has no getRoot, so callers read the public fields.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of the walk-around start screen (layout activity_aldenix_start), as that screen binds
 * them; root is the screen's top layout, also kept as clMain.
 */
public final class ActivityAldenixStartBinding {
    public final ConstraintLayout root;
    public final Button btnStartAldeNix;
    public final Button btnView;
    public final ConstraintLayout clFirstCall;
    public final ConstraintLayout clSecCall;
    public final ConstraintLayout clMain;
    public final TextView textView9;
    public final TextView tvDriverDate;
    public final TextView tvDriverName;
    public final TextView tvFoult;
    public final TextView tvPreviuosWalk;
    public final TextView tvSkipAldeNix;
    public final TextView tvVehicleRegNo;
    /**
     * viewLine is typed as a plain View, so only View methods are reachable through it.
     */
    public final View viewLine;

    /**
     * Arguments are stored as given, with no lookup or null check, in this exact order. Seven of
     * them are TextViews in a row, so two passed in swapped order still compile and bind each
     * field to the other view.
     */
    public ActivityAldenixStartBinding(ConstraintLayout root, Button btnStartAldeNix, Button btnView,
                                       ConstraintLayout clFirstCall, ConstraintLayout clSecCall, ConstraintLayout clMain,
                                       TextView textView9, TextView tvDriverDate, TextView tvDriverName, TextView tvFoult,
                                       TextView tvPreviuosWalk, TextView tvSkipAldeNix, TextView tvVehicleRegNo, View viewLine) {
        this.root = root;
        this.btnStartAldeNix = btnStartAldeNix;
        this.btnView = btnView;
        this.clFirstCall = clFirstCall;
        this.clSecCall = clSecCall;
        this.clMain = clMain;
        this.textView9 = textView9;
        this.tvDriverDate = tvDriverDate;
        this.tvDriverName = tvDriverName;
        this.tvFoult = tvFoult;
        this.tvPreviuosWalk = tvPreviuosWalk;
        this.tvSkipAldeNix = tvSkipAldeNix;
        this.tvVehicleRegNo = tvVehicleRegNo;
        this.viewLine = viewLine;
    }
}
