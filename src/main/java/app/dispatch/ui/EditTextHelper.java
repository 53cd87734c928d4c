package app.dispatch.ui;

import android.widget.EditText;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditTextHelper {
    /**
     * Returns the field text with surrounding whitespace trimmed. expression and message are
     * only the messages for the two null checks.
     */
    public static String readTrimmedText(EditText editText, String expression, String message) {
        Intrinsics.checkNotNullExpressionValue(editText, expression);
        String text = editText.getText().toString();
        Objects.requireNonNull(text, message);
        return StringsKt.trim(text).toString();
    }
}
