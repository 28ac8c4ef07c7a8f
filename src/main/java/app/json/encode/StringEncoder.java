/*
 * Writes a String as a JSON string by casting the value and passing it to the context's addString.
 */
package app.json.encode;

import app.encoding.PrimitiveEncoder;
import app.encoding.PrimitiveEncoderContext;

import java.io.IOException;

public final class StringEncoder implements PrimitiveEncoder {
  @Override
  public void encode(Object o, PrimitiveEncoderContext ctx) throws IOException {
    String value = (String) o;
    ctx.addString(value);
  }
}
