/*
 * Reacts to each Resource carrying a FenveRiaResponse by toggling the activity's progress dialog.
 * Ordinal 2 shows the dialog and ordinal 1 dismisses it. Ordinal 0 also dismisses it, and when the
 * response status is 1, it closes the activity and shows the server message in a short toast.
 */
package app.fenveria.observer;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.velvito.ambulance.dispatch.ui.activity.fenveRiaRecord.FenveRiaSubmitActivity;

import app.booking.update.FenveRiaResponse;

import com.velvito.ambulance.dispatch.utils.Resource;

import kotlin.jvm.internal.Intrinsics;

public final class FaultSubmitObserver<T> implements Observer {

    public final FenveRiaSubmitActivity activity;

    public FaultSubmitObserver(FenveRiaSubmitActivity fenveRiaSubmitActivity) {
        this.activity = fenveRiaSubmitActivity;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        int ordinal = resource.status.ordinal();
        FenveRiaSubmitActivity fenveRiaSubmitActivity = this.activity;
        if (ordinal == 0) {
            fenveRiaSubmitActivity.getProgressDialog().dismiss();
            Object response = resource.data;
            Intrinsics.checkNotNull(response);
            Integer status = ((FenveRiaResponse) response).getStatus();
            if (status != null && status.intValue() == 1) {
                // finish only asks the activity to close, so its host activity can still serve as
                // the toast's context on the next lines.
                fenveRiaSubmitActivity.finish();
                Activity hostActivity = fenveRiaSubmitActivity.getActivity();
                if (hostActivity == null) {
                    // A null host activity throws Kotlin's UninitializedPropertyAccessException
                    // before any toast is built.
                    Intrinsics.throwUninitializedPropertyAccessException("mActivityy");
                    throw null;
                }
                Object data = resource.data;
                Intrinsics.checkNotNull(data);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(hostActivity, ((FenveRiaResponse) data).getMessage(), 0).show();
                return;
            }
            return;
        }
        if (ordinal == 1) {
            fenveRiaSubmitActivity.getProgressDialog().dismiss();
        } else {
            if (ordinal != 2) {
                return;
            }
            fenveRiaSubmitActivity.getProgressDialog().show();
        }
    }
}
