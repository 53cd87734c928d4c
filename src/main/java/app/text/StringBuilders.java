package app.text;

/**
 * The project's shared start of its toString and log texts: a builder holding the given prefix.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /**
     * A new builder on each call, so callers may append freely.
     */
    public static StringBuilder of(String prefix) {
        return new StringBuilder(prefix);
    }
}
