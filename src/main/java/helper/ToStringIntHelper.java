package helper;

/**
 * The project's shared end of its toString texts for an int last value (ToStringObjectHelper).
 */
public final class ToStringIntHelper {
    private ToStringIntHelper() {
    }

    public static String build(StringBuilder builder, int value, String suffix) {
        return ToStringObjectHelper.build(builder, value, suffix);
    }
}
