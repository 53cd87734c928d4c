package helper;

/**
 * The project's shared end of its toString texts: appends the last value and the closing text.
 */
public final class ToStringObjectHelper {
    private ToStringObjectHelper() {
    }

    /**
     * Changes the caller's builder too; e.g. "Job(id=", 5 and ")" give "Job(id=5)".
     */
    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
