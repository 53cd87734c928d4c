/*
 * Function that puts its captured URL into a Bundle as a Serializable under the key "url" and
 * returns Unit; WebViewLauncher passes it when starting WebViewActivity.
 */
package app.forms;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UrlBundleSetter extends Lambda implements Function1 {
    public final String url;

    @Override // Function1.invoke
    public Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        bundle.putSerializable("url", this.url);
        return Unit.INSTANCE;
    }

    public UrlBundleSetter(String url) {
        super(1);
        this.url = url;
    }
}
