package apiclient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Removes a result from the registry once that result reports its status.
 */
public final class ResultUnregisterCallback implements q3.f_2.a_2 {
    public final PendingResultsRegistry registry;
    public final BasePendingResult result;

    @Override
    public final void a(Status status) {
        this.registry.pendingResults.remove(this.result);
    }

    public ResultUnregisterCallback(PendingResultsRegistry registry, BasePendingResult result) {
        this.registry = registry;
        this.result = result;
    }
}
