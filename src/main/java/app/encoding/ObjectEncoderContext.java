/*
 * Receives one named field per call, typed by the method chosen. Each call returns a context, so
 * calls can be chained, and any call may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException;

    ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int i) throws IOException;

    ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException;

    ObjectEncoderContext addObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException;
}
