package app.dispatch.ui;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewBuilderHelper {
    /**
     * Null-checks the view, using str as the failure message, then returns a new, empty builder.
     */
    public static StringBuilder createTextBuilder(TextView textView, String str) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        return new StringBuilder();
    }
}
