/*
 * Fallback object encoder that writes nothing: every call throws an EncodingException with the
 * value's canonical class name.
 */
package app.json.encode;

import app.encoding.EncodingException;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public final class ThrowingEncoder implements ObjectEncoder<Object> {
  @Override
  public void encode(Object o, ObjectEncoderContext ctx) {
    throw new EncodingException("Couldn't find encoder for type " + o.getClass().getCanonicalName());
  }
}
