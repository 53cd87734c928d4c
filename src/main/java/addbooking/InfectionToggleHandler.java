package addbooking;

import a9.l_2;

import app.booking.update.CommonModel;
import b9.i_2;
import g4.j_2;
import j9.p_2;
import k9.f_2;

/**
 * Adds or removes the toggled item's id in the activity's infectionIds.
 */
public final class InfectionToggleHandler extends f_2 implements p_2 {
    public final ChecklistObserver owner;

    public InfectionToggleHandler(ChecklistObserver checklistObserver) {
        super(2);
        this.owner = checklistObserver;
    }

    @Override
    public final Object d(Object type, Object item) {
        String str = (String) type;
        CommonModel commonModel = (CommonModel) item;
        j_2.g(str, "typs");
        j_2.g(commonModel, "list");
        // Any type other than "add" removes; removing an absent id leaves the list unchanged.
        if (j_2.b(str, "add")) {
            this.owner.activity.infectionIds.add(commonModel.getModelId());
        } else {
            this.owner.activity.infectionIds.remove(commonModel.getModelId());
        }
        // The comma-joined result is only null-checked, not stored.
        j_2.g(i_2.v(this.owner.activity.infectionIds, ",", null, null, 0, null, null, 62), "<set-?>");
        return l_2.a;
    }
}
