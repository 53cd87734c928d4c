package g4;

import java.io.OutputStream;
import java.util.Map;

/**
 * Stand-in for an obfuscated name of firebase-encoders-proto's encoding context (package-private
 * in the library): what an object encoder writes into, the output stream with the registered
 * encoders. The code only builds it and hands it to the encoders.
 */
public final class c_2 {
    public final OutputStream stream;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final m6.e_2 fallbackEncoder;

    public c_2(OutputStream stream, Map objectEncoders, Map valueEncoders, m6.e_2 fallbackEncoder) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
