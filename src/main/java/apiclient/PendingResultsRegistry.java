package apiclient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Tracks in-flight results. Weak keys let finished results drop out without an explicit remove.
 */
public final class PendingResultsRegistry {
    public final Map<BasePendingResult<?>, Boolean> pendingResults =
            Collections.synchronizedMap(new WeakHashMap());
    public final Map<r4.m_2<?>, Boolean> pendingApiResults =
            Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * When forApiClient is false, only entries flagged true are cancelled.
     */
    public final void cancelAll(boolean forApiClient, Status reason) {
        HashMap pendingResults;
        HashMap pendingApiResults;
        synchronized (this.pendingResults) {
            // Each map is copied under its own lock so that cancelling, which may remove entries,
            // does not modify a map being iterated.
            pendingResults = new HashMap(this.pendingResults);
        }
        synchronized (this.pendingApiResults) {
            pendingApiResults = new HashMap(this.pendingApiResults);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (forApiClient || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).c(reason);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingApiResults.entrySet()) {
            if (forApiClient || ((Boolean) entry.getValue()).booleanValue()) {
                ((r4.m_2) entry.getKey()).a(new q3.b_2(reason));
            }
        }
    }
}
