package app.layoutbinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root and the web view passed as main.
 */
public final class WebLayoutBinding {
     public final ConstraintLayout rootLayout;
     public final WebView webView;
     // The same two views under the names the staff screen reads (its layout id is webview).
     public final ConstraintLayout root;
     public final WebView webview;
     public WebLayoutBinding(
              ConstraintLayout rootLayout,
              WebView main) {
          this.rootLayout = rootLayout;
          this.webView = main;
          this.root = rootLayout;
          this.webview = main;
      }

}
