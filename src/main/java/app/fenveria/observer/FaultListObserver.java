/*
 * Reacts to each Resource carrying a CategoryResponse by toggling the activity's progress dialog.
 * When the result has status 1, it rebuilds the activity's three parallel lists of ids, names and
 * descriptions from the returned categories. The names are put into the equipment spinner, and the
 * first id and name become the activity's current selection. All state lives on the activity
 * passed in, and the observer only writes into its public fields.
 */
package app.fenveria.observer;

import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord.FenveRiaSubmitActivity;

import app.booking.update.CategoryResponse;

import com.velvito.ambulance.dispatch.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FaultListObserver<T> implements Observer {

    public final FenveRiaSubmitActivity activity;

    public FaultListObserver(FenveRiaSubmitActivity fenveRiaSubmitActivity) {
        this.activity = fenveRiaSubmitActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // Branches on the position of the status enum: ordinal 2 shows the progress dialog,
        // ordinal 1 only dismisses it, ordinal 0 dismisses it and reads the data, and any other
        // ordinal is ignored.
        int ordinal = resource.status.ordinal();
        FenveRiaSubmitActivity fenveRiaSubmitActivity = this.activity;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                fenveRiaSubmitActivity.getProgressDialog().show();
                return;
            } else {
                fenveRiaSubmitActivity.getProgressDialog().dismiss();
                return;
            }
        }
        fenveRiaSubmitActivity.getProgressDialog().dismiss();
        Object response = resource.data;
        // Throws NullPointerException if an ordinal-0 resource arrives without data.
        Intrinsics.checkNotNull(response);
        Integer status = ((CategoryResponse) response).getStatus();
        // Any other status, including null, leaves the lists and the selection from the previous
        // load untouched.
        if (status != null && status.intValue() == 1) {
            // Clearing all three lists first keeps them the same length, so index i in each refers
            // to the same category.
            fenveRiaSubmitActivity.arrayResourceFaultNameList.clear();
            fenveRiaSubmitActivity.arrayResourceFaultIdList.clear();
            fenveRiaSubmitActivity.arrayResourceEquipmentList.clear();
            List<CategoryResponse.Category> data = ((CategoryResponse) resource.data).getData();
            Intrinsics.checkNotNull(data);
            int size = data.size();
            // Each pass appends one category's id, name and description as strings; for two
            // categories with ids 5 and 7, the id list becomes "5", "7".
            for (int i = 0; i < size; i++) {
                ArrayList<String> faultIds = fenveRiaSubmitActivity.arrayResourceFaultIdList;
                List<CategoryResponse.Category> data2 = ((CategoryResponse) resource.data).getData();
                Intrinsics.checkNotNull(data2);
                CategoryResponse.Category category = data2.get(i);
                Intrinsics.checkNotNull(category);
                faultIds.add(String.valueOf(category.getId()));
                ArrayList<String> faultNames = fenveRiaSubmitActivity.arrayResourceFaultNameList;
                List<CategoryResponse.Category> data3 = ((CategoryResponse) resource.data).getData();
                Intrinsics.checkNotNull(data3);
                CategoryResponse.Category category2 = data3.get(i);
                Intrinsics.checkNotNull(category2);
                faultNames.add(String.valueOf(category2.getName()));
                ArrayList<String> equipment = fenveRiaSubmitActivity.arrayResourceEquipmentList;
                List<CategoryResponse.Category> data4 = ((CategoryResponse) resource.data).getData();
                Intrinsics.checkNotNull(data4);
                CategoryResponse.Category category3 = data4.get(i);
                Intrinsics.checkNotNull(category3);
                equipment.add(String.valueOf(category3.getDescription()));
            }
            // The spinner shows names, so a spinner position maps to the same index in the id and
            // description lists.
            fenveRiaSubmitActivity.getBinding().spinnerEquipmentResourceList.setItems(fenveRiaSubmitActivity.arrayResourceFaultNameList);
            // An empty list leaves nothing chosen.
            if (fenveRiaSubmitActivity.arrayResourceFaultIdList.isEmpty()) {
                return;
            }
            // Defaults the selection to the first category, so with ids "5", "7" the selected id
            // is "5".
            String firstId = fenveRiaSubmitActivity.arrayResourceFaultIdList.get(0);
            Intrinsics.checkNotNullExpressionValue(firstId, "arrayResourceFaultIdList[0]");
            Intrinsics.checkNotNullParameter(firstId, "<set-?>");
            fenveRiaSubmitActivity.selectedResourceEquipmentId = firstId;
            String firstName = fenveRiaSubmitActivity.arrayResourceFaultNameList.get(0);
            Intrinsics.checkNotNullExpressionValue(firstName, "arrayResourceFaultNameList[0]");
            Intrinsics.checkNotNullParameter(firstName, "<set-?>");
            fenveRiaSubmitActivity.selectedResourceEquipmentName = firstName;
        }
    }
}
