// Stand-in for Firebase encoders' ObjectEncoderContext (the app's name encoding.EncoderSink): takes the fields
// an encoder writes.
package encoding;

import java.io.IOException;

public interface EncoderSink {
    EncoderSink add(FieldSpec field, Object value) throws IOException;
}
