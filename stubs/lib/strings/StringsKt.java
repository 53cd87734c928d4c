// Stand-in for a made-up name of kotlin.text.StringsKt (decompiled screens): trim hands on to the
// real one.
package strings;

public final class StringsKt {
    private StringsKt() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
