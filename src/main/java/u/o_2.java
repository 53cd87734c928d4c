// Stand-in for constraintlayout-core's androidx.constraintlayout.core.widgets.analyzer.WidgetGroup under the
// name the app's R8 build gave it (u.o_2): a = add; hands on to the real group.
package u;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

public class o_2 extends WidgetGroup {
    public o_2(int orientation) {
        super(orientation);
    }

    public boolean a(ConstraintWidget widget) {
        return add(widget);
    }
}
