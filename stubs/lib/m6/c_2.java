package m6;

/**
 * Stand-in for an obfuscated name of firebase-encoders' EncodingException (final, so it can't be
 * extended): thrown when an object can't be encoded.
 */
public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
