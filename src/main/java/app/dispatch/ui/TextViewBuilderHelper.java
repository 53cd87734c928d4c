package app.dispatch.ui;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class TextViewBuilderHelper {
    /**
     * Null-checks the view, using expression as the failure message, then returns a new, empty builder.
     */
    public static StringBuilder createTextBuilder(TextView textView, String expression) {
        Intrinsics.checkNotNullExpressionValue(textView, expression);
        return new StringBuilder();
    }
}
