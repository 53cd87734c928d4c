package text;

/** Joins three strings (the app's R8 build outlined this concatenation into a helper). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
