package geocoding;

import android.os.Bundle;

import com.velvito.ambulance.dispatch.utils.Resource;

import core.UnitValue;
import functions.SingleArgFunction;
import lambdas.FunctionLambda;
import app.booking.update.FeedbackModel;

/**
 * Puts the response url into the launch bundle under "url". result.data must be a FeedbackModel
 * whose getData() is non-null, or invoke throws.
 */
public final class UrlBundleWriter extends FunctionLambda implements SingleArgFunction {
    public final Resource result;

    public UrlBundleWriter(Resource resource) {
        super(1);
        this.result = resource;
    }

    @Override
    public Object invoke(Object value) {
        Bundle bundle = (Bundle) value;
        bundle.putString("url", ((FeedbackModel) this.result.data).getData().getLink());
        return UnitValue.INSTANCE;
    }
}
