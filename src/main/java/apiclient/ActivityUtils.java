package apiclient;

public final class ActivityUtils {
    /**
     * The length argument is only the initial capacity; text longer than it still appends in full.
     */
    public static StringBuilder build(int length, String firstPart, String secondPart, String thirdPart, String fourthPart) {
        StringBuilder builder = new StringBuilder(length);
        builder.append(firstPart);
        builder.append(secondPart);
        builder.append(thirdPart);
        return builder.append(fourthPart);
    }
}
