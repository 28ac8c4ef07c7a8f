/*
 * Writes a Boolean as a JSON boolean by casting the value and passing it to the context's
 * addBoolean.
 */
package app.json.encode;

import app.encoding.PrimitiveEncoder;
import app.encoding.PrimitiveEncoderContext;

import java.io.IOException;

public final class BooleanEncoder implements PrimitiveEncoder {
  @Override
  public void encode(Object o, PrimitiveEncoderContext ctx) throws IOException {
    Boolean value = (Boolean) o;
    ctx.addBoolean(value);
  }
}
