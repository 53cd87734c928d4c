/*
 * Holder for the equipment-fault screen's views. The caller passes all eleven views in layout
 * order, and only the four fields stay reachable; there is no getRoot method.
 */
package app.layoutbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the root, the two choices and the back arrow. The other views passed in are not stored.
 */
public final class ActivityEquipmentFaultReportBinding {
     public final ConstraintLayout root;
     public final ConstraintLayout clReportaFault;
     public final ConstraintLayout clResourceFaultList;
     public final ImageView ivBack;
     /**
      * Nothing here reads the seven unkept arguments, so their values, null included, have no
      * effect. Reordering the parameters still changes which views land in the fields.
      */
     public ActivityEquipmentFaultReportBinding(
              ConstraintLayout root,
              ConstraintLayout clReportaFault,
              ConstraintLayout clResourceFaultList,
              ImageView imgReportaFault,
              ImageView imgResourceFaultList,
              ImageView ivBack,
              ScrollView svData,
              TextView tvAppName,
              TextView tvReportaFault,
              TextView tvResourceFaultList,
              View viewRound) {
          this.root = root;
          this.clReportaFault = clReportaFault;
          this.clResourceFaultList = clResourceFaultList;
          this.ivBack = ivBack;
      }

}
