// Stand-in for Kotlin's kotlin.text.Charsets under the name the app's R8 build gave it (text.TextCharsets).
package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;

    private TextCharsets() {
    }
}
