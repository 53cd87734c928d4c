package constraint;

import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

/** A helper widget that resolves its children against their container (constraintlayout-core's Helper). */
public interface WidgetGroupHelper {
    /**
     * Called with the container that the children are resolved against.
     */
    void resolveChildren(ConstraintWidgetContainer constraintWidgetContainer);
}
