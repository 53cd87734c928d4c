/*
 * Callback given to FormsAdapter as its row-click handler: it receives a form's URL and starts
 * WebViewActivity from the observer's FormActivity, passing a UrlBundleSetter that puts the URL
 * into the bundle.
 */
package app.forms;

import com.velvito.ambulance.dispatch.ui.activity.webview.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.ScreenHelper;
import kotlin.jvm.internal.Lambda;

public final class WebViewLauncher extends Lambda implements Function1 {
    public final FormListObserver observer;

    @Override // Function1.invoke
    public Object invoke(Object obj) {
        String url = (String) obj;
        ScreenHelper.startActivity(this.observer.activity, WebViewActivity.class, true, 0, 0, new UrlBundleSetter(url), 12);
        return Unit.INSTANCE;
    }

    public WebViewLauncher(FormListObserver formListObserver) {
        super(1);
        this.observer = formListObserver;
    }
}
