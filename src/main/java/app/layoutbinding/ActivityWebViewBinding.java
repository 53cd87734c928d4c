/*
 * Keeps one screen's root and WebView as public fields, with no lookup.
 */
package app.layoutbinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root and the web view.
 */
public final class ActivityWebViewBinding {
     public final WebView webView;
     public final ConstraintLayout rootLayout;

     /**
      * The root comes first here, although webView is the first declared field.
      */
     public ActivityWebViewBinding(
              ConstraintLayout rootLayout,
              WebView webView) {
          this.rootLayout = rootLayout;
          this.webView = webView;
      }

}
