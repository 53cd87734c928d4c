// Stand-in for com.jcminarro.roundkornerlayout.RoundKornerFrameLayout (the RoundKornerLayout
// library, not served here), under the package the app moved it to: a FrameLayout whose content
// is clipped to the rounded outline of its background.
package com.velvito.ambulance.dispatch.roundkornerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundKornerFrameLayout extends FrameLayout {
    public RoundKornerFrameLayout(Context context) {
        this(context, null);
    }

    public RoundKornerFrameLayout(Context context, AttributeSet attrs) {
        // Ignores the library's corner radius attributes.
        super(context, attrs);
        setClipToOutline(true);
    }
}
