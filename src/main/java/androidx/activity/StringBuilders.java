package androidx.activity;

/**
 * The project's shared start of its log texts, under the name the walk-around start screen calls
 * it by: a builder holding the given prefix (see b_2).
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String prefix) {
        return b_2.a(prefix);
    }
}
