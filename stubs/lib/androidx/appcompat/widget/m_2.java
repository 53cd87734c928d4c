// Stand-in for an R8-merged class of the app's build (androidx.appcompat.widget.m_2) that gathered static
// library helpers: c = androidx.core.os.bundleOf, e = MaterialColors.getColor(Context, attr, default),
// i = MaterialColors.layer(background, overlay, alpha); each hands on to the real one.
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.android.material.color.MaterialColors;

import kotlin.Pair;

public final class m_2 {
    private m_2() {
    }

    @SafeVarargs
    public static Bundle c(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static int e(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }

    public static int i(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
