package constraint;

/**
 * The project's shared end of its toString texts for an int last value (helper.ToStringObjectHelper).
 */
public final class ToStringIntHelper {
    private ToStringIntHelper() {
    }

    public static String build(StringBuilder builder, int value, String suffix) {
        return helper.ToStringObjectHelper.build(builder, value, suffix);
    }

    public static String a(StringBuilder builder, int value, String suffix) {
        return build(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return build(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, int value, String suffix) {
        return build(builder, value, suffix);
    }
}
