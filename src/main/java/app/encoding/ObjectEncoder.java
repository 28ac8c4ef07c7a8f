/*
 * Encoder whose output is written field by field through an ObjectEncoderContext.
 */
package app.encoding;

public interface ObjectEncoder<T> extends ValueEncoder<T, ObjectEncoderContext> {
}
