/*
 * Receives selection changes from the impairment SelectableListAdapter, updates impairmentIds and
 * then rebuilds impairmentText from it. It reaches the activity through the ChecklistObserver that
 * created it.
 */
package addbooking;

import kotlin.Unit;

import com.velvito.ambulance.dispatch.ui.activity.addNewBooking.AddNewBookingActivity;

import app.booking.update.CommonModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Adds or removes the toggled item's id in impairmentIds and keeps impairmentText in step with it.
 */
public final class ImpairmentToggleHandler extends Lambda implements Function2 {
    public final ChecklistObserver owner;

    public ImpairmentToggleHandler(ChecklistObserver checklistObserver) {
        super(2);
        this.owner = checklistObserver;
    }

    @Override
    public final Object invoke(Object type, Object item) {
        String action = (String) type;
        CommonModel commonModel = (CommonModel) item;
        // A null action or item throws here, before either field changes.
        Intrinsics.checkNotNullParameter(action, "typs");
        Intrinsics.checkNotNullParameter(commonModel, "list");
        // Only the exact string "add" adds the id; any other action removes it.
        if (Intrinsics.areEqual(action, "add")) {
            this.owner.activity.impairmentIds.add(commonModel.getModelId());
        } else {
            this.owner.activity.impairmentIds.remove(commonModel.getModelId());
        }
        AddNewBookingActivity addNewBookingActivity = this.owner.activity;
        // Joins with a comma, no prefix or postfix and no limit. For example, ids "3" and "7"
        // become "3,7", and removing "3" afterwards leaves "7".
        String joined = CollectionsKt.joinToString(addNewBookingActivity.impairmentIds, ",", "", "", -1, "...", null);
        Intrinsics.checkNotNullParameter(joined, "<set-?>");
        // Rewritten after every toggle, so the text follows the current contents of impairmentIds.
        addNewBookingActivity.impairmentText = joined;
        return Unit.INSTANCE;
    }
}
