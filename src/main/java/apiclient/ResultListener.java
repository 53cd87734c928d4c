package apiclient;

import android.content.Intent;

/**
 * One class serving two roles chosen by kind. Each constructor assigns target and payload with a
 * different meaning.
 */
public final class ResultListener implements r4.f_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ResultListener(PendingResultsRegistry payload, r4.m_2<?> target) {
        this.kind = 0;
        this.target = payload;
        this.payload = target;
    }

    @Override
    public final void onComplete(r4.l_2 result) {
        switch (this.kind) {
            case 0:
                PendingResultsRegistry pendingResultsRegistry = (PendingResultsRegistry) this.target;
                // When the task completes, the registry stops tracking it.
                pendingResultsRegistry.pendingApiResults.remove((r4.m_2) this.payload);
                return;
            default:
                ((y6.e_2) this.payload).a((Intent) this.target);
                return;
        }
    }

    public ResultListener(y6.e_2 payload, Intent target) {
        this.kind = 1;
        this.payload = payload;
        this.target = target;
    }
}
