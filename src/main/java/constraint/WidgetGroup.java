/*
 * Constraint widget that keeps child widgets in a four-slot array counted by childCount. When
 * grouping, it adds every child to the given group node and then follows each child's dependents
 * in the given direction.
 */
package constraint;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.util.ArrayList;

import androidx.constraintlayout.core.widgets.analyzer.Grouping;

public class WidgetGroup extends ConstraintWidget implements WidgetGroupHelper{
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    @Override
    public void resolveChildren(ConstraintWidgetContainer constraintWidgetContainer) {

    }

    public void applyToChildren(ArrayList<androidx.constraintlayout.core.widgets.analyzer.WidgetGroup> graph, int direction, androidx.constraintlayout.core.widgets.analyzer.WidgetGroup node) {
        for (int i = 0; i < childCount; i++) {
            node.add(children[i]);
        }

        // Dependents are searched only after every child is in node, so each search starts with
        // the whole set already present.
        for (int i = 0; i < childCount; i++) {
            Grouping.findDependents(children[i], direction, graph, node);
        }

    }
}
