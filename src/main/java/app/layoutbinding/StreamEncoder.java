/*
 * Writes one object to an OutputStream. encode looks up an encoder keyed by the object's runtime
 * class in objectEncoders and passes it the object plus a g4.c_2 built from the stream and all
 * three fields. The no-argument constructor leaves objectEncoders null. A third constructor stores
 * three views in the same Object fields.
 */
package app.layoutbinding;

import a6.i0_2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class StreamEncoder {
  /**
   * This is the only non-final field. encode reads it on every call, so reassigning it changes
   * which encoders later calls use.
   */
  public Object objectEncoders;
  public final Object valueEncoders;
  public final Object fallbackEncoder;

  public StreamEncoder() {
    objectEncoders = null;
    valueEncoders = new i0_2(64, 1024);
    fallbackEncoder = new i0_2(64, 8192);
  }

  public StreamEncoder(
          Map objectEncoders,
          Map valueEncoders,
          m6.e_2 fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * A null messageObject writes nothing and throws nothing. A class with no registered encoder
   * throws EncodingException.
   */
  public void encode(Object messageObject, OutputStream stream) throws IOException {
    Map encoders;
    g4.c_2 encoder =
            new g4.c_2(
                    stream, encoders = (Map) objectEncoders, (Map) valueEncoders,
                    (m6.e_2) fallbackEncoder);

    // Looks up the encoder registered for the object's class
    if (messageObject != null) {
      // The lookup matches the exact runtime class, so an instance of a subclass fails unless that
      // subclass has its own entry.
      m6.b_2 objectEncoder = (m6.e_2) encoders.get(messageObject.getClass());
      if (objectEncoder == null) {
        String messageClass = String.valueOf(messageObject.getClass());
        // The added 15 is the length of the "No encoder for " prefix, so the builder is sized for
        // the prefix plus the class text.
        int capacity = messageClass.length() + 15;
        String message = helper.ToStringObjectHelper.build(new StringBuilder(capacity), "No encoder for ", messageClass);
        throw new EncodingException(message);
      }
      objectEncoder.a(messageObject, encoder);
    }
  }

  public StreamEncoder(
          ConstraintLayout rootLayout,
          ImageView imageView,
          TextView titleText) {
    this.objectEncoders = rootLayout;
    this.valueEncoders = imageView;
    this.fallbackEncoder = titleText;
  }
}
