/*
 * Stateless static helpers. A null argument is joined as the text null, by Java string
 * concatenation.
 */
package app.text;

/** Joins two or three strings. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
