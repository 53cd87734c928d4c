/*
 * Holder for the forms screen that keeps only the root and the forms RecyclerView out of the seven
 * views passed in.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityFormBinding {
     public final ConstraintLayout root;
     public final RecyclerView rvForms;

     /**
      * The other five arguments are not read, so only the positions of root and rvForms matter.
      */
     public ActivityFormBinding(
              ConstraintLayout root,
              ConstraintLayout clAcceptedBooking,
              ImageView ivBack,
              ImageView ivMenu,
              RecyclerView rvForms,
              TextView tvAppName,
              View viewRound) {
          this.root = root;
          this.rvForms = rvForms;
      }

}
