package app.dispatch.ui;

import android.widget.EditText;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditTextHelper {
    /**
     * Returns the field text with surrounding whitespace trimmed. str and str2 are only the
     * messages for the two null checks.
     */
    public static String readTrimmedText(EditText editText, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(editText, str);
        String text = editText.getText().toString();
        Objects.requireNonNull(text, str2);
        return StringsKt.trim(text).toString();
    }
}
