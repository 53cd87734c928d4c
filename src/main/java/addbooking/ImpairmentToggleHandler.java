package addbooking;

import a9.l_2;

import com.velvito.ambulance.dispatch.ui.activity.addNewBooking.AddNewBookingActivity;

import app.booking.update.CommonModel;
import b9.i_2;
import g4.j_2;
import j9.p_2;
import k9.f_2;

/**
 * Adds or removes the toggled item's id in impairmentIds and keeps impairmentText in step with it.
 */
public final class ImpairmentToggleHandler extends f_2 implements p_2 {
    public final ChecklistObserver owner;

    public ImpairmentToggleHandler(ChecklistObserver checklistObserver) {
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
            this.owner.activity.impairmentIds.add(commonModel.getModelId());
        } else {
            this.owner.activity.impairmentIds.remove(commonModel.getModelId());
        }
        AddNewBookingActivity addNewBookingActivity = this.owner.activity;
        // Ids are joined with commas, for example ids 3 and 7 give "3,7"; an empty list gives an
        // empty string.
        String joined = i_2.v(addNewBookingActivity.impairmentIds, ",", null, null, 0, null, null, 62);
        j_2.g(joined, "<set-?>");
        addNewBookingActivity.impairmentText = joined;
        return l_2.a;
    }
}
