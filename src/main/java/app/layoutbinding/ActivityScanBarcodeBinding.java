package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvito.ambulance.dispatch.roundkornerlayout.RoundKornerFrameLayout;

/**
 * Keeps the root, the rounded frame the scanner goes in and the back arrow. tvAppName and viewRound are
 * dropped.
 */
public final class ActivityScanBarcodeBinding {
    /**
     * Named rootLayout here, where most bindings in this package use root.
     */
    public final ConstraintLayout rootLayout;
    public final RoundKornerFrameLayout contentFrame;
    public final ImageView ivBack;
    /**
     * Arguments bind by position. The dropped tvAppName and viewRound must still be passed.
     */
    public ActivityScanBarcodeBinding(
              ConstraintLayout rootLayout,
              RoundKornerFrameLayout contentFrame,
              ImageView ivBack,
              TextView tvAppName,
              View viewRound) {
          this.rootLayout = rootLayout;
          this.contentFrame = contentFrame;
          this.ivBack = ivBack;
      }

}
