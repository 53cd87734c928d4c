/*
 * Applies Resource updates for the job type list to AddNewBookingActivity and picks the first
 * entry as the default. Ordinal 0 hides the progress dialog. If the InfectionListModel then has
 * status 1, its entries are appended to jobTypeItems, and the first entry's name goes to tvJobType
 * and its id to jobTypeId. Null data or any other status shows the model's message instead.
 * Ordinal 1 logs the Resource message and hides the dialog, and ordinal 2 shows it.
 */
package addbooking;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.addNewBooking.AddNewBookingActivity;
import com.velvito.ambulance.dispatch.utils.Resource;

import app.booking.update.InfectionListModel;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import helpers.ScreenHelper;

public final class JobTypeObserver<T> implements Observer {

    public final AddNewBookingActivity activity;

    public JobTypeObserver(AddNewBookingActivity addNewBookingActivity) {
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
                // Appends without clearing, so earlier entries stay ahead of the new ones.
                activity.jobTypeItems.addAll(((InfectionListModel) resource.data).getInfections());
                // The first job type is shown as the default selection; an empty list has none.
                if (activity.jobTypeItems.isEmpty()) {
                    return;
                }
                TextView textView = activity.getBinding().tvJobType;
                Intrinsics.checkNotNullExpressionValue(textView, "mB.tvJobType");
                // On a repeated delivery index 0 is still the first entry ever added.
                textView.setText(activity.jobTypeItems.get(0).getName());
                // A null id is replaced with "" so that jobTypeId is never assigned null.
                String modelId = activity.jobTypeItems.get(0).getId();
                if (modelId == null) {
                    modelId = "";
                }
                Intrinsics.checkNotNullParameter(modelId, "<set-?>");
                activity.jobTypeId = modelId;
                // Returning here keeps the message below from appearing after a successful load.
                return;
            }
            ConstraintLayout view = activity.getBinding().clAddNewBooking;
            Intrinsics.checkNotNullExpressionValue(view, "mB.clAddNewBooking");
            InfectionListModel infectionListModel2 = (InfectionListModel) resource.data;
            // With null data the text shown is the string "null".
            ScreenHelper.showMessage(view, String.valueOf(infectionListModel2 != null ? infectionListModel2.getMessage() : null));
        } else if (ordinal == 1) {
            // The log records the Resource message, and the dialog is hidden without a message on
            // screen.
            AppLogger.log(app.text.StringBuilders.of("setupObserverER: "), resource.message, "TAG");
            this.activity.getProgressDialog().dismiss();
        } else if (ordinal == 2) {
            this.activity.getProgressDialog().show();
        }
    }
}
