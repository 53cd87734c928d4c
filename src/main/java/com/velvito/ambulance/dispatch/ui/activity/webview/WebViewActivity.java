/*
 * Shows the page named by the "url" intent extra in a WebView, with the activity's progress dialog
 * up while pages load. The view binding is built lazily by ViewBindingFactory on the first
 * getBinding call, and onCreate makes that call first so setContentView receives the inflated
 * root. onCreate then configures the WebView settings and installs ProgressWebViewClient. It loads
 * the url only when the extra is present and non-empty. After that, the client shows the dialog
 * whenever a page starts or a link is followed, and dismisses it when a page finishes.
 */
package com.velvito.ambulance.dispatch.ui.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Lazy;

import app.base.BaseActivity;

import app.layoutbinding.ActivityWebViewBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WebViewActivity extends BaseActivity {

    /**
     * LazyKt.lazy runs ViewBindingFactory once, on the first getValue, and keeps the result, so
     * every getBinding call returns the same binding.
     */
    public final Lazy bindingLazy;

    public final ActivityWebViewBinding getBinding() {
        return (ActivityWebViewBinding) this.bindingLazy.getValue();
    }

    public WebViewActivity() {
        // Only the lazy holder is created here; inflation waits until the first getBinding call in
        // onCreate.
        bindingLazy = LazyKt.lazy(new ViewBindingFactory());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ConstraintLayout rootLayout = getBinding().rootLayout;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "mB.root");
        setContentView(rootLayout);
        // The dialog is shown before any page loads, and only onPageFinished dismisses it.
        getProgressDialog().show();
        final Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // extras is null when the intent carries none; the url check below allows for that.
        final Bundle extras = intent.getExtras();
        final WebView webView = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, "mB.webView");
        final WebSettings settings = webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "mB.webView.settings");
        settings.setJavaScriptEnabled(true);
        final WebView webView2 = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView2, "mB.webView");
        final WebSettings settings2 = webView2.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings2, "mB.webView.settings");
        settings2.setLoadsImagesAutomatically(true);
        final WebView webView3 = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView3, "mB.webView");
        final WebSettings settings3 = webView3.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings3, "mB.webView.settings");
        // LOAD_NO_CACHE makes each load go to the network instead of the HTTP cache.
        settings3.setCacheMode(WebSettings.LOAD_NO_CACHE);
        final WebView webView4 = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView4, "mB.webView");
        final WebView webView5 = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView5, "mB.webView");
        final WebSettings settings4 = webView5.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings4, "mB.webView.settings");
        settings4.setLoadWithOverviewMode(true);
        final WebView webView6 = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView6, "mB.webView");
        final WebSettings settings5 = webView6.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings5, "mB.webView.settings");
        settings5.setPluginState(WebSettings.PluginState.ON);
        final WebView webView7 = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView7, "mB.webView");
        webView7.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        final WebView webView8 = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView8, "mB.webView");
        webView8.setScrollbarFadingEnabled(false);
        final WebView webView9 = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView9, "mB.webView");
        webView9.setWebViewClient(new ProgressWebViewClient());
        // The extra must be present and not equal to the empty string. If the extra is missing,
        // extras.getString returns null, the first test fails and loadUrl is skipped.
        if ((extras != null ? extras.getString("url") : null) != null && !Intrinsics.areEqual(extras.getString("url"), "")) {
            getBinding().webView.loadUrl(String.valueOf(extras.getString("url")));
        }
    }

    /**
     * Links the activity's progress dialog to page loading: it is shown on page start and on
     * followed links, and dismissed on finish.
     */
    public final class ProgressWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
            getProgressDialog().show();
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            view.loadUrl(url);
            getProgressDialog().show();
            return false;
        }

        @Override
        public void onPageFinished(final WebView view, final String url) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(url, "url");
            // Closes the dialog opened by onCreate, onPageStarted or shouldOverrideUrlLoading.
            getProgressDialog().dismiss();
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) { }
    }

    /**
     * Runs when bindingLazy is first read. It inflates activity_web_view without a parent and
     * requires a child with id webView. If that child is absent, it throws NullPointerException
     * naming the resource.
     */
    private final class ViewBindingFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            View view = getLayoutInflater()
                    .inflate(com.velvito.ambulance.dispatch.R.layout.activity_web_view, null, false);
            WebView webView = (WebView) ViewBindings.findChildViewById(view, com.velvito.ambulance.dispatch.R.id.webView);
            if (webView == null) {
                String resourceName = view.getResources().getResourceName(com.velvito.ambulance.dispatch.R.id.webView);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The cast requires the layout's root view to be a ConstraintLayout.
            return new ActivityWebViewBinding((ConstraintLayout) view, webView);
        }

        public ViewBindingFactory() {
            // Arity 0 tells the Kotlin Lambda base class that this is a no-argument function.
            super(0);
        }
    }
}
