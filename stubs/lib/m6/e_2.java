package m6;

/**
 * Stand-in for an obfuscated name of firebase-encoders' ObjectEncoder&lt;Object&gt;, the type of
 * the registered and fallback encoders.
 */
public interface e_2 extends b_2 {
}
