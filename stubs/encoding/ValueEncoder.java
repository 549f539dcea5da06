// Stand-in for Firebase encoders' ObjectEncoder (the app's name encoding.ValueEncoder): writes one object's
// fields into an EncoderSink.
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object sink) throws IOException;
}
