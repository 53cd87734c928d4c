/*
 * Fills the launch bundle for AcceptedBookingActivity: when invoked with a Bundle, it stores the
 * owning activity's data under the key "response" and returns Unit.
 */
package app.dispatch.ui;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.booking.update.CompletedJobData;

public final class AcceptedBookingResponseWriter extends Lambda implements Function1 {
    public final AcceptRejectObserver observer;

    @Override
    public final Object invoke(Object value) {
        Bundle bundle = (Bundle) value;
        Intrinsics.checkNotNullParameter(bundle, "$receiver");
        CompletedJobData completedJobData = observer.activity.data;
        if (completedJobData != null) {
            bundle.putSerializable("response", completedJobData);
            return Unit.INSTANCE;
        }
        // If data was never set, this throws UninitializedPropertyAccessException naming data, and
        // the next line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("data");
        throw null;
    }

    public AcceptedBookingResponseWriter(AcceptRejectObserver acceptRejectObserver) {
        super(1);
        this.observer = acceptRejectObserver;
    }
}
