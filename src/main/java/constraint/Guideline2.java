package constraint;

import solver.ArrayRow;
import solver.LinearSystem;
import solver.SolverVariable;

/**
 * A guideline is a zero-size widget whose single anchor is the only constraint target, chosen by
 * orientation; every anchor slot points at it.
 */
public class Guideline2 extends ConstraintWidget {
    public ConstraintAnchor anchor = E;
    public boolean needsUpdate;
    public int orientation = 0;
    public float percent = -1.0f;
    public int beginOffset = -1;
    public int endOffset = -1;

    @Override
    public boolean A() {
        return needsUpdate;
    }

    @Override
    public boolean z() {
        return needsUpdate;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public void d(LinearSystem system, boolean optimize) {
        ConstraintWidgetContainer widgetContainer = (ConstraintWidgetContainer) P;
        if (widgetContainer == null) {
            return;
        }
        ConstraintAnchor leftAnchor = widgetContainer.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor rightAnchor = widgetContainer.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parent = P;
        // Dimension behaviour 2 in the parent's horizontal slot means wrap content; for horizontal
        // guidelines the vertical slot is checked instead.
        boolean parentWrapContent = parent != null && parent.O[0] == 2;
        // Orientation 0 places the guideline along the vertical axis, so it measures against the
        // parent's top and bottom.
        if (this.orientation == 0) {
            leftAnchor = widgetContainer.getAnchor(ConstraintAnchor.Type.TOP);
            rightAnchor = widgetContainer.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget parent2 = P;
            parentWrapContent = parent2 != null && parent2.O[1] == 2;
        }
        // A margin set through setAnchorMargin pins the position once as a fixed value; the flag
        // is cleared afterwards so later passes use the offset or percent rules.
        if (this.needsUpdate && this.anchor.c) {
            SolverVariable guidelineVariable = system.l(this.anchor);
            system.e(guidelineVariable, this.anchor.c());
            if (this.beginOffset != -1) {
                if (parentWrapContent) {
                    // With a wrapping parent, its far edge must stay at or beyond the guideline,
                    // or the parent could shrink past it.
                    system.f(system.l(rightAnchor), guidelineVariable, 0, 5);
                }
            } else if (this.endOffset != -1) {
                if (parentWrapContent) {
                    SolverVariable parentRight = system.l(rightAnchor);
                    system.f(guidelineVariable, system.l(leftAnchor), 0, 5);
                    system.f(parentRight, guidelineVariable, 0, 5);
                }
            }
            this.needsUpdate = false;
        } else if (this.beginOffset != -1) {
            SolverVariable guidelineVariable2 = system.l(this.anchor);
            system.d(guidelineVariable2, system.l(leftAnchor), this.beginOffset, 8);
            if (parentWrapContent) {
                system.f(system.l(rightAnchor), guidelineVariable2, 0, 5);
            }
        } else if (this.endOffset != -1) {
            SolverVariable guidelineVariable3 = system.l(this.anchor);
            SolverVariable parentRight2 = system.l(rightAnchor);
            // The end offset is negated because it is measured inward from the parent's far edge,
            // e.g. 30 gives guideline = end - 30.
            system.d(guidelineVariable3, parentRight2, -this.endOffset, 8);
            if (parentWrapContent) {
                system.f(guidelineVariable3, system.l(leftAnchor), 0, 5);
                system.f(parentRight2, guidelineVariable3, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            // row: percent * parent end - guideline = 0
            SolverVariable guidelineVariable4 = system.l(this.anchor);
            SolverVariable parentRight3 = system.l(rightAnchor);
            ArrayRow row = system.m();
            row.d_4.b(guidelineVariable4, -1.0f);
            // A percent of 0.25 with a parent end at 400 gives 100; the parent start is not in the
            // row, so the ratio assumes the parent starts at zero.
            row.d_4.b(parentRight3, this.percent);
            system.c(row);
        }
    }

    @Override
    public void O(LinearSystem system, boolean optimize) {
        if (P == null) {
            return;
        }
        // Reads the solved position back; orientation 1 becomes x with full parent height,
        // otherwise y with full parent width.
        int value = system.o(this.anchor);
        if (this.orientation == 1) {
            this.U = value;
            this.V = 0;
            H(P.l());
            M(0);
            return;
        }
        this.U = 0;
        this.V = value;
        M(P.r());
        H(0);
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Only the one anchor matching the orientation is returned; other sides return null, and a
        // side of the wrong axis fails with an AssertionError.
        switch (type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        throw new AssertionError(type.name());
    }

    /**
     * Every anchor slot is aliased to the single anchor so generic code iterating the slots always
     * reaches it.
     */
    public Guideline2() {
        this.M.clear();
        this.M.add(this.anchor);
        int length = this.L.length;
        for (int i = 0; i < length; i++) {
            this.L[i] = this.anchor;
        }
    }

    /**
     * Switching orientation swaps the anchor and rebuilds the lists; a repeat call with the same
     * value leaves state untouched.
     */
    public void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.M.clear();
        if (this.orientation == 1) {
            this.anchor = this.D;
        } else {
            this.anchor = this.E;
        }
        this.M.add(this.anchor);
        int length = this.L.length;
        for (int i = 0; i < length; i++) {
            this.L[i] = this.anchor;
        }
    }

    /**
     * Stores the margin and marks both the anchor and widget so the next d pass applies it as a
     * fixed position.
     */
    public void setAnchorMargin(int i) {
        this.anchor.b = i;
        this.anchor.c = true;
        this.needsUpdate = true;
    }
}
