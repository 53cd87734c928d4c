/*
 * Receives selection changes from the infection SelectableListAdapter and records them in the
 * activity's infectionIds. It reaches the activity through the ChecklistObserver that created it.
 */
package addbooking;

import kotlin.Unit;

import app.booking.update.CommonModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Adds or removes the toggled item's id in the activity's infectionIds.
 */
public final class InfectionToggleHandler extends Lambda implements Function2 {
    public final ChecklistObserver owner;

    public InfectionToggleHandler(ChecklistObserver checklistObserver) {
        super(2);
        this.owner = checklistObserver;
    }

    @Override
    public final Object invoke(Object type, Object item) {
        String action = (String) type;
        CommonModel commonModel = (CommonModel) item;
        // A null action or item throws here, before infectionIds changes.
        Intrinsics.checkNotNullParameter(action, "typs");
        Intrinsics.checkNotNullParameter(commonModel, "list");
        // Only the exact string "add" adds the id; any other action takes the removal branch,
        // whatever its text.
        if (Intrinsics.areEqual(action, "add")) {
            this.owner.activity.infectionIds.add(commonModel.getModelId());
        } else {
            this.owner.activity.infectionIds.remove(commonModel.getModelId());
        }
        Intrinsics.checkNotNullParameter(CollectionsKt.joinToString(this.owner.activity.infectionIds, ",", "", "", -1, "...", null), "<set-?>");
        return Unit.INSTANCE;
    }
}
