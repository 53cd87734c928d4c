package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the root and the list are stored. The title container, images, title text and divider are
 * dropped.
 */
public final class RecyclerLayoutBinding {
     public final ConstraintLayout rootLayout;
     public final RecyclerView itemList;
     // The root and the list under the names the forms screen reads.
     public final ConstraintLayout root;
     public final RecyclerView rvForms;

     public RecyclerLayoutBinding(
              ConstraintLayout rootLayout,
              ConstraintLayout titleContainer,
              ImageView imageMain,
              ImageView imageMain2,
              RecyclerView exoList,
              TextView titleTxt,
              View divider) {
          this.rootLayout = rootLayout;
          // itemList holds the argument exoList.
          this.itemList = exoList;
          this.root = rootLayout;
          this.rvForms = exoList;
      }

}
