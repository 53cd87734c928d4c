/*
 * Returns a string's length plus offset; null counts as "null", length 4.
 */
package app.text;

public final class StringLengths {
    public static int lengthWithOffset(String text, int offset) {
        return String.valueOf(text).length() + offset;
    }
}
