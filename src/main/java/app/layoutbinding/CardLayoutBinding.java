package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvito.ambulance.dispatch.roundkornerlayout.RoundKornerFrameLayout;

/**
 * Keeps the root, the rounded frame and the image. hourText and divider are dropped.
 */
public final class CardLayoutBinding {
    public final ConstraintLayout rootLayout;
    public final RoundKornerFrameLayout cardFrame;
    public final ImageView coverImage;
    public CardLayoutBinding(
              ConstraintLayout rootLayout,
              RoundKornerFrameLayout roundImage,
              ImageView imageMain,
              TextView hourText,
              View divider) {
          this.rootLayout = rootLayout;
          // cardFrame holds roundImage and coverImage holds imageMain.
          this.cardFrame = roundImage;
          this.coverImage = imageMain;
      }

}
