package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the root, two nested layouts and one image. The other views passed in are not stored.
 */
public final class PanelLayoutBinding {
     public final ConstraintLayout rootLayout;
     public final ConstraintLayout constraintLayout;
     public final ConstraintLayout constraintLayout2;
     public final ImageView imageView;
     // The root, the two choices and the back arrow under the names the fault report screen reads.
     public final ConstraintLayout root;
     public final ConstraintLayout clReportaFault;
     public final ConstraintLayout clResourceFaultList;
     public final ImageView ivBack;
     public PanelLayoutBinding(
              ConstraintLayout rootLayout,
              ConstraintLayout constraintLayout,
              ConstraintLayout constraintLayout2,
              ImageView imageMain,
              ImageView ic4,
              ImageView ic2,
              ScrollView scrollView,
              TextView namesTv,
              TextView titleText,
              TextView space,
              View divider) {
          this.rootLayout = rootLayout;
          this.constraintLayout = constraintLayout;
          this.constraintLayout2 = constraintLayout2;
          // The field imageView holds the argument ic2, not imageMain or ic4.
          this.imageView = ic2;
          this.root = rootLayout;
          this.clReportaFault = constraintLayout;
          this.clResourceFaultList = constraintLayout2;
          this.ivBack = ic2;
      }

}
