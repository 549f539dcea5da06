// Stand-in for Firebase encoders' ObjectEncoder (invented name encoding.ValueEncoder): writes one object's
// fields into an EncoderSink.
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object sink) throws IOException;
}
