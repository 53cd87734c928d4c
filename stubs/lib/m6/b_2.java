package m6;

import java.io.IOException;

/**
 * Stand-in for an obfuscated name of firebase-encoders' ObjectEncoder (not reachable under this
 * name): writes one object's fields into the encoding context.
 */
public interface b_2 {
    void a(Object value, g4.c_2 context) throws IOException;
}
