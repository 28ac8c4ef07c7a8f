/*
 * Encoder whose output goes to a PrimitiveEncoderContext as unnamed values.
 */
package app.encoding;

public interface PrimitiveEncoder<T> extends ValueEncoder<T, PrimitiveEncoderContext> {
}
