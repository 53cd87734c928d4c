package app.layoutbinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root and the web view passed as mainWeb.
 */
public final class WebViewerLayoutBinding {
     public final WebView browser;
     public final ConstraintLayout rootLayout;
     // The web view under the name the web view screen reads (its layout id).
     public final WebView webView;

     public WebViewerLayoutBinding(
              ConstraintLayout rootLayout,
              WebView mainWeb) {
          this.rootLayout = rootLayout;
          this.browser = mainWeb;
          this.webView = mainWeb;
      }

}
