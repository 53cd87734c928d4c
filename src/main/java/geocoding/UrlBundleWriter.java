/*
 * Kotlin one-argument function that stores the link from the result's FeedbackModel data in the
 * given Bundle under the key url and returns Unit.
 */
package geocoding;

import android.os.Bundle;

import com.velvito.ambulance.dispatch.utils.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.booking.update.FeedbackModel;

public final class UrlBundleWriter extends Lambda implements Function1 {
    public final Resource result;

    public UrlBundleWriter(Resource resource) {
        // The 1 passed to Lambda is its arity, matching Function1.
        super(1);
        this.result = resource;
    }

    @Override
    public Object invoke(Object value) {
        Bundle bundle = (Bundle) value;
        bundle.putString("url", ((FeedbackModel) this.result.data).getData().getLink());
        return Unit.INSTANCE;
    }
}
