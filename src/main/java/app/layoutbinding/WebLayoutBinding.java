package app.layoutbinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root and the web view passed as main.
 */
public final class WebLayoutBinding {
     public final ConstraintLayout rootLayout;
     public final WebView webView;
     public WebLayoutBinding(
              ConstraintLayout rootLayout,
              WebView main) {
          this.rootLayout = rootLayout;
          this.webView = main;
      }

}
