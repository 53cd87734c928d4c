package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the root, the list and one text view are stored. The other arguments are dropped.
 */
public final class ListLayoutBinding {
     public final ConstraintLayout rootLayout;
     public final RecyclerView itemList;

     public final TextView titleText;
     // The root, the list and the register number under the names the fault list screen reads.
     public final ConstraintLayout root;
     public final RecyclerView rvFaultData;
     public final TextView tvResourceRegisterNo;
     public ListLayoutBinding(
              ConstraintLayout rootLayout,
              ImageView imageView12,
              RecyclerView listFirst,
              TextView textView17,
              TextView listSecond,
              View dashSpace) {
          this.rootLayout = rootLayout;
          this.itemList = listFirst;
          // titleText holds listSecond, not textView17.
          this.titleText = listSecond;
          this.root = rootLayout;
          this.rvFaultData = listFirst;
          this.tvResourceRegisterNo = listSecond;
      }

}
