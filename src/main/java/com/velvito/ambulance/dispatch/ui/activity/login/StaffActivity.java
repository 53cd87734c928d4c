/*
 * Displays a web page in a full-screen WebView: onCreate inflates a binding that only needs the
 * web view, enables JavaScript, keeps link navigation inside the view and loads the address taken
 * from the intent extras.
 */
package com.velvito.ambulance.dispatch.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.velvito.ambulance.dispatch.R;

import androidx.appcompat.app.AppCompatActivity;

import app.layoutbinding.ActivityStaffBinding;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Shows a single WebView that loads the address passed in the "dashboardUrl" extra (login) or the "url" extra.
 */
public final class StaffActivity extends AppCompatActivity {
    // Inflates the layout and binds its web view; fails if the web view is missing.
    public final Lazy binding = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            View view = StaffActivity.this.getLayoutInflater().inflate(R.layout.activity_staff, null, false);
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webview);
            if (webView == null) {
                // Thrown when the layout has no view with the webview id; the message names that
                // id's resource.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webview)));
            }
            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            return new ActivityStaffBinding(
                    (ConstraintLayout) view,
                    webView);
        }
    });

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        WebView webView = getBinding().webview;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Links clicked inside the page load in this same WebView; returning true stops the system
        // from handing the address to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (webView != null) {
                    webView.loadUrl(url);
                    return true;
                }
                return true;
            }
        });
        // The "dashboardUrl" extra wins when present; Bundle.getString falls back to the "url"
        // extra only when "dashboardUrl" has no mapping or maps to null.
        getBinding().webview.loadUrl(String.valueOf(extras.getString("dashboardUrl", extras.getString("url"))));
    }

    public final ActivityStaffBinding getBinding() {
        return (ActivityStaffBinding) this.binding.getValue();
    }
}
