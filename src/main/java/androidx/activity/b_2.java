package androidx.activity;

/**
 * The project's shared start of its toString texts: a builder holding the given prefix.
 */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String prefix) {
        return new StringBuilder(prefix);
    }
}
