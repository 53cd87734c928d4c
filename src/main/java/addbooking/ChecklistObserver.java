/*
 * Turns each Resource update about the booking checklist into screen state on
 * AddNewBookingActivity. Status ordinal 2 shows the progress dialog, and ordinal 1 logs the
 * message and hides the dialog. Ordinal 0 hides the dialog. When the JobCheckBoxListModel also
 * reports status 1, it copies the model's four lists into the activity's CommonModel lists and
 * binds one SelectableListAdapter per recycler. Each adapter gets a toggle handler built with this
 * observer, and the handlers reach the activity through its activity field to update the selected
 * ids.
 */
package addbooking;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.velvito.ambulance.dispatch.ui.activity.addNewBooking.AddNewBookingActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import adapter.SelectableListAdapter;
import app.booking.update.ChecklistItem;
import app.booking.update.CommonModel;
import app.booking.update.Equipment;
import app.booking.update.JobCheckBoxListModel;
import app.booking.update.Mobility;
import app.booking.update.PersonItem;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import helpers.ScreenHelper;

/**
 * T is never used; onChanged takes a raw Object and casts it itself.
 */
public final class ChecklistObserver<T> implements Observer {

    /**
     * Shared with the four toggle handlers, which read it through their owner field whenever an
     * adapter reports a toggle.
     */
    public final AddNewBookingActivity activity;

    public ChecklistObserver(AddNewBookingActivity addNewBookingActivity) {
        this.activity = addNewBookingActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // Any value that is not a Resource fails this cast with a ClassCastException.
        Resource resource = (Resource) value;
        // Only ordinals 0, 1 and 2 are handled; any other ordinal leaves the dialog and the lists
        // untouched.
        int ordinal = resource.status.ordinal();
        int index = 0;
        if (ordinal == 0) {
            // The dialog is dismissed before the status check, so it closes whether the lists are
            // filled or a message is shown.
            this.activity.getProgressDialog().dismiss();
            AddNewBookingActivity activity = this.activity;
            JobCheckBoxListModel jobCheckBoxListModel = (JobCheckBoxListModel) resource.data;
            // Null data, or any status other than 1, skips the copying and falls through to the
            // message below.
            if (jobCheckBoxListModel != null && jobCheckBoxListModel.getStatus() == 1) {
                // Each loop reads its list size once, then copies the id and name of every entry
                // into a new CommonModel. Entries are appended, so a list that already holds items
                // keeps them and grows by the new count.
                int size = ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getInfections().size();
                for (int i = 0; i < size; i++) {
                    // Person items go into infectionItems, mobilities into mobilityItems,
                    // equipments into equipmentItems and checklist items into impairmentItems; the
                    // recyclers below depend on this pairing.
                    activity.infectionItems.add(new CommonModel(((PersonItem) ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getInfections().get(i)).getId(), ((PersonItem) ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getInfections().get(i)).getName()));
                }
                int size2 = ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getMobility().size();
                for (int j = 0; j < size2; j++) {
                    activity.mobilityItems.add(new CommonModel(((Mobility) ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getMobility().get(j)).getId(), ((Mobility) ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getMobility().get(j)).getName()));
                }
                int size3 = ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getEquipments().size();
                for (int k = 0; k < size3; k++) {
                    activity.equipmentItems.add(new CommonModel(((Equipment) ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getEquipments().get(k)).getId(), ((Equipment) ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getEquipments().get(k)).getName()));
                }
                int size4 = ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getImpairment().size();
                // Uses the index declared before the status switch rather than a loop-local
                // counter, starting from 0.
                while (index < size4) {
                    activity.impairmentItems.add(new CommonModel(((ChecklistItem) ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getImpairment().get(index)).getId(), ((ChecklistItem) ((JobCheckBoxListModel) resource.data).getJobCheckBoxList().getImpairment().get(index)).getName()));
                    index++;
                }
                // The infection recycler lists infectionItems, and its toggles change
                // infectionIds.
                RecyclerView recyclerView = activity.getBinding().recyclerCheckInfection;
                // Throws if the binding field is null, before any adapter is attached.
                Intrinsics.checkNotNullExpressionValue(recyclerView, "mB.recyclerCheckInfection");
                recyclerView.setAdapter(new SelectableListAdapter(activity, activity.infectionItems, new InfectionToggleHandler(this)));
                // The mobility recycler lists mobilityItems, and its toggles change
                // mobilityIds.
                RecyclerView recyclerView2 = activity.getBinding().recyclerCheckMobility;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "mB.recyclerCheckMobility");
                recyclerView2.setAdapter(new SelectableListAdapter(activity, activity.mobilityItems, new MobilityToggleHandler(this)));
                // The impairment recycler lists impairmentItems, and its toggles change impairmentIds
                // and impairmentText.
                RecyclerView recyclerView3 = activity.getBinding().recyclerimpairment;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "mB.recyclerimpairment");
                recyclerView3.setAdapter(new SelectableListAdapter(activity, activity.impairmentItems, new ImpairmentToggleHandler(this)));
                // The equipment recycler lists equipmentItems, and its toggles change
                // equipmentIds.
                RecyclerView recyclerView4 = activity.getBinding().recyclerequipment;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "mB.recyclerequipment");
                recyclerView4.setAdapter(new SelectableListAdapter(activity, activity.equipmentItems, new EquipmentToggleHandler(this)));
                // Returning here keeps the message below from appearing after a successful load.
                return;
            }
            ConstraintLayout view = activity.getBinding().clAddNewBooking;
            Intrinsics.checkNotNullExpressionValue(view, "mB.clAddNewBooking");
            JobCheckBoxListModel jobCheckBoxListModel2 = (JobCheckBoxListModel) resource.data;
            // With null data the text passed is the string "null", because String.valueOf of a
            // null reference gives that.
            ScreenHelper.showMessage(view, String.valueOf(jobCheckBoxListModel2 != null ? jobCheckBoxListModel2.getMessage() : null));
        } else if (ordinal == 1) {
            // The log records the Resource message, not the message inside the data model.
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            this.activity.getProgressDialog().dismiss();
        } else if (ordinal == 2) {
            // Ordinal 2 only shows the dialog; the lists and adapters wait for a later update with
            // ordinal 0.
            this.activity.getProgressDialog().show();
        }
    }
}
