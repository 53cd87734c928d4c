/*
 * Holds final references to the views of one dashboard layout. The constructor takes 40 views in a
 * fixed positional order (13 ConstraintLayouts, 12 ImageViews, 14 TextViews and one View) and
 * keeps 19 of them as public fields; the rest are accepted but not stored. Every field is final,
 * so each is set exactly once here and cannot be repointed afterwards.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DashboardLayoutBinding {
     /**
      * The 13 layout fields match the first 13 constructor arguments one to one, starting with the
      * root.
      */
     public final ConstraintLayout rootLayout;
     public final ConstraintLayout barPanel;
     public final ConstraintLayout buttonPanel;
     public final ConstraintLayout cardPanel;
     public final ConstraintLayout contentPanel;
     public final ConstraintLayout footerPanel;
     public final ConstraintLayout headerPanel;
     public final ConstraintLayout iconPanel;
     public final ConstraintLayout infoPanel;
     public final ConstraintLayout itemPanel;
     public final ConstraintLayout overlayPanel;
     public final ConstraintLayout sidePanel;
     public final ConstraintLayout statusPanel;
     /**
      * Of the twelve ImageView arguments, only the third (avatarImage) and the twelfth (iconImage)
      * are kept.
      */
     public final ImageView avatarImage;
     public final ImageView iconImage;
     /**
      * The four kept TextViews are detailText, the seventh TextView argument, plus the last three
      * TextView arguments.
      */
     public final TextView detailText;
     public final TextView subtitleText;
     public final TextView titleText;
     public final TextView buttonLabel;
     /**
      * Arguments are bound by position and many share a type, so swapping two ImageViews or
      * TextViews at a call site still compiles but fills the wrong field. No argument is checked
      * for null; a null is stored as it is.
      */
     public DashboardLayoutBinding(
              ConstraintLayout rootLayout,
              ConstraintLayout barPanel,
              ConstraintLayout buttonPanel,
              ConstraintLayout cardPanel,
              ConstraintLayout contentPanel,
              ConstraintLayout footerPanel,
              ConstraintLayout headerPanel,
              ConstraintLayout iconPanel,
              ConstraintLayout infoPanel,
              ConstraintLayout itemPanel,
              ConstraintLayout overlayPanel,
              ConstraintLayout sidePanel,
              ConstraintLayout statusPanel,
              ImageView icon1,
              ImageView icon2,
              ImageView avatarImage,
              ImageView icon3,
              ImageView icon4,
              ImageView ellipse1,
              ImageView ellipse2,
              ImageView ellipse3,
              ImageView ellipse4,
              ImageView rectangle48,
              ImageView rectangle4891,
              ImageView iconImage,
              TextView actionLabel,
              TextView avatarLabel,
              TextView menuLabel,
              TextView helperText,
              TextView label,
              TextView infoText,
              TextView detailText,
              TextView badgeText,
              TextView titleText2,
              TextView text1,
              TextView buttonLabel2,
              TextView subtitleText,
              TextView titleText,
              TextView buttonLabel,
              View divider) {
          // Each assignment stores the caller's reference rather than a copy, so the fields point
          // at the same view objects the caller holds.
          this.rootLayout = rootLayout;
          this.barPanel = barPanel;
          this.buttonPanel = buttonPanel;
          this.cardPanel = cardPanel;
          this.contentPanel = contentPanel;
          this.footerPanel = footerPanel;
          this.headerPanel = headerPanel;
          this.iconPanel = iconPanel;
          this.infoPanel = infoPanel;
          this.itemPanel = itemPanel;
          this.overlayPanel = overlayPanel;
          this.sidePanel = sidePanel;
          this.statusPanel = statusPanel;
          this.avatarImage = avatarImage;
          this.iconImage = iconImage;
          this.detailText = detailText;
          this.subtitleText = subtitleText;
          this.titleText = titleText;
          this.buttonLabel = buttonLabel;
      }

}
