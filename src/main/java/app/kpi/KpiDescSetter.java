/*
 * Callback given to KpiAdapter that takes a KpiData item and stores its name on the observer's
 * activity as kpiDesc. A null name is stored as an empty string.
 */
package app.kpi;

import app.booking.update.KpiData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KpiDescSetter
extends Lambda
implements Function1 {
    public final KpiObserver observer;

    public KpiDescSetter(KpiObserver kpiObserver) {
        super(1);
        this.observer = kpiObserver;
    }

    @Override
    public Object invoke(Object object) {
        KpiData kpiData = (KpiData) object;
        String name = kpiData.getName();
        if (name == null) {
            name = "";
        }
        this.observer.activity.kpiDesc = name;
        return Unit.INSTANCE;
    }
}
