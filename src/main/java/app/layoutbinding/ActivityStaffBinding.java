package app.layoutbinding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root and the web view (its layout id is webview).
 */
public final class ActivityStaffBinding {
     public final ConstraintLayout root;
     /**
      * Lower-case webview, as in the layout id. ActivityWebViewBinding uses webView.
      */
     public final WebView webview;
     public ActivityStaffBinding(
              ConstraintLayout root,
              WebView webview) {
          this.root = root;
          this.webview = webview;
      }

}
