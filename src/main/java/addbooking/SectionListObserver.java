/*
 * Applies Resource updates for the section list to AddNewBookingActivity. Ordinal 0 hides the
 * progress dialog. If the InfectionListModel then has status 1, its entries are appended to
 * sectionItems; null data or any other status shows the model's message on the root layout
 * instead. Ordinal 1 logs the Resource message and hides the dialog, and ordinal 2 shows it.
 */
package addbooking;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.addNewBooking.AddNewBookingActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import app.booking.update.InfectionListModel;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import helpers.ScreenHelper;

public final class SectionListObserver<T> implements Observer {

    public final AddNewBookingActivity activity;

    public SectionListObserver(AddNewBookingActivity addNewBookingActivity) {
        this.activity = addNewBookingActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            this.activity.getProgressDialog().dismiss();
            AddNewBookingActivity activity = this.activity;
            InfectionListModel infectionListModel = (InfectionListModel) resource.data;
            if (infectionListModel != null && infectionListModel.getStatus() == 1) {
                // Appends without clearing, so each successful update adds its entries after those
                // already held.
                activity.sectionItems.addAll(((InfectionListModel) resource.data).getInfections());
                return;
            }
            ConstraintLayout view = activity.getBinding().clAddNewBooking;
            Intrinsics.checkNotNullExpressionValue(view, "mB.clAddNewBooking");
            InfectionListModel infectionListModel2 = (InfectionListModel) resource.data;
            // With null data the text shown is the string "null".
            ScreenHelper.showMessage(view, String.valueOf(infectionListModel2 != null ? infectionListModel2.getMessage() : null));
        } else if (ordinal == 1) {
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            this.activity.getProgressDialog().dismiss();
        } else if (ordinal == 2) {
            this.activity.getProgressDialog().show();
        }
    }
}
