// Stand-in for constraintlayout-core's androidx.constraintlayout.core.widgets.analyzer.Grouping under the name
// the app's R8 build gave it (u.i_2): a = findDependents, which hands on to the real one.
package u;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.Grouping;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import java.util.ArrayList;

public final class i_2 {
    private i_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static WidgetGroup a(ConstraintWidget widget, int orientation, ArrayList<? extends WidgetGroup> list, WidgetGroup group) {
        return Grouping.findDependents(widget, orientation, (ArrayList) list, group);
    }
}
