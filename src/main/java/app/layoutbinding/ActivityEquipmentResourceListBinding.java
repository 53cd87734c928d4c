/*
 * Holder for the resource fault list screen. Of the six views its constructor takes, it keeps the
 * root, the fault RecyclerView and the register-number TextView.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityEquipmentResourceListBinding {
     public final ConstraintLayout root;
     public final RecyclerView rvFaultData;

     public final TextView tvResourceRegisterNo;
     /**
      * ivBack, tvAppName and viewRound are accepted but never stored or read.
      */
     public ActivityEquipmentResourceListBinding(
              ConstraintLayout root,
              ImageView ivBack,
              RecyclerView rvFaultData,
              TextView tvAppName,
              TextView tvResourceRegisterNo,
              View viewRound) {
          this.root = root;
          this.rvFaultData = rvFaultData;
          this.tvResourceRegisterNo = tvResourceRegisterNo;
      }

}
