/*
 * Turns Java values into JSON through Android's JsonWriter. It serves both as the context where
 * object encoders write named fields and as the context where value encoders write bare values.
 * writeValue picks a form by runtime type, and writeField writes a name before delegating to it,
 * so encoders that call addObject recurse into nested objects. The encoder maps are held by
 * reference, not copied.
 */
package app.json.encode;

import app.encoding.EncodingException;
import app.encoding.FieldDescriptor;
import app.encoding.ObjectEncoder;
import app.encoding.ObjectEncoderContext;
import app.encoding.PrimitiveEncoder;
import app.encoding.PrimitiveEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Writes objects, arrays, collections, maps and values as JSON into a {@link JsonWriter}.
 */
@SuppressWarnings("rawtypes")
public final class JsonObjectWriter implements ObjectEncoderContext, PrimitiveEncoderContext {
  /**
   * Final and set to true, so the check in ensureActive passes for every call on this instance.
   */
  public final boolean active;
  public final JsonWriter writer;
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, PrimitiveEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  public final boolean ignoreNullValues;

  public JsonObjectWriter(
      Writer writer,
      HashMap<Class<?>, ObjectEncoder<?>> objectEncoders,
      HashMap<Class<?>, PrimitiveEncoder<?>> valueEncoders,
      ThrowingEncoder fallbackEncoder,
      boolean ignoreNullValues) {
    this.active = true;
    this.writer = new JsonWriter(writer);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNullValues = ignoreNullValues;
  }

  @Override
  public PrimitiveEncoderContext addString(String value) throws IOException {
    ensureActive();
    writer.value(value);
    return this;
  }

  @Override
  public PrimitiveEncoderContext addBoolean(boolean value) throws IOException {
    ensureActive();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext addObject(FieldDescriptor field, Object value) throws IOException {
    writeField(value, field.name);
    return this;
  }

  @Override
  public ObjectEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
    // Primitive fields always write both name and value, because ignoreNullValues only concerns
    // values that can be null.
    String name = field.name;
    ensureActive();
    writer.name(name);
    ensureActive();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
    String name = field.name;
    ensureActive();
    writer.name(name);
    ensureActive();
    writer.value(value);
    return this;
  }

  @Override
  public ObjectEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
    String name = field.name;
    ensureActive();
    writer.name(name);
    ensureActive();
    writer.value(value);
    return this;
  }

  /**
   * Order of checks: null, Number, arrays, Collection, Map, exact-class object encoder, value
   * encoder, Enum, fallback. Because Number is tested first, boxed numbers never reach the encoder
   * maps. Because enums come after both maps, a registered encoder for an enum class takes
   * precedence over writing its name.
   */
  public JsonObjectWriter writeValue(Object value) throws IOException {
    if (value == null) {
      writer.nullValue();
    } else if (value instanceof Number) {
      writer.value((Number) value);
    } else if (value.getClass().isArray()) {
      // A byte array becomes a single Base64 string without line breaks; for example, {1, 2, 3} is
      // written as "AQID".
      if (value instanceof byte[]) {
        byte[] bytes = (byte[]) value;
        ensureActive();
        writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
      } else {
        writer.beginArray();
        // Primitive int, long, double and boolean arrays write elements directly, while Number[]
        // and other object arrays recurse through writeValue, so a null element becomes JSON null
        // and a nested array becomes a nested JSON array.
        if (value instanceof int[]) {
          for (int val : (int[]) value) {
            writer.value(val);
          }
        } else if (value instanceof long[]) {
          for (long val : (long[]) value) {
            ensureActive();
            writer.value(val);
          }
        } else if (value instanceof double[]) {
          for (double val : (double[]) value) {
            writer.value(val);
          }
        } else if (value instanceof boolean[]) {
          for (boolean val : (boolean[]) value) {
            writer.value(val);
          }
        } else if (value instanceof Number[]) {
          for (Number val : (Number[]) value) {
            writeValue(val);
          }
        } else {
          for (Object obj : (Object[]) value) {
            writeValue(obj);
          }
        }
        writer.endArray();
      }
    } else if (value instanceof Collection) { // collection of *objects*
      Collection collection = (Collection) value;
      writer.beginArray();
      for (Object obj : collection) {
        writeValue(obj);
      }
      writer.endArray();
    } else if (value instanceof Map) { // map with *string* keys
      Map<?, ?> map = (Map<?, ?>) value;
      writer.beginObject();
      Set<? extends Map.Entry<?, ?>> entries = map.entrySet();
      for (Map.Entry<?, ?> entry : entries) {
        final String name;
        final Object key = entry.getKey();
        try {
          // A key that is not a String fails this cast, and the catch rethrows it as an
          // EncodingException naming the key and its class.
          name = (String) key;
          writeField(entry.getValue(), name);
        } catch (ClassCastException ex) {
          throw new EncodingException(String.format(
              "Only String keys are currently supported in maps, got %s of type %s instead.",
              key, key.getClass()), ex);
        }
      }
      writer.endObject();
    } else {
      // Lookups use the exact runtime class, so a subclass of a registered type does not match its
      // parent's encoder.
      ObjectEncoder encoder = objectEncoders.get(value.getClass());
      if (encoder != null) {
        writer.beginObject();
        // Object encoders write named fields into this context between beginObject and endObject,
        // producing one JSON object per value.
        encoder.encode(value, this);
        writer.endObject();
      } else {
        PrimitiveEncoder primitiveEncoder = valueEncoders.get(value.getClass());
        if (primitiveEncoder != null) {
          primitiveEncoder.encode(value, this);
        } else {
          if (value instanceof Enum) {
            Enum val = (Enum) value;
            ensureActive();
            writer.value(val.name());
          } else {
            // With the default ThrowingEncoder this call throws an EncodingException naming the
            // unhandled class.
            writer.beginObject();
            fallbackEncoder.encode(value, this);
            writer.endObject();
          }
        }
      }
    }
    return this;
  }

  /**
   * {@code null} values may be skipped if configured accordingly.
   */
  public JsonObjectWriter writeField(Object value, String name) throws IOException {
    // With ignoreNullValues a null value omits both the name and the value. Otherwise it writes
    // "name": null; for example, field "a" with value null yields "a":null only when the flag is
    // false.
    if (ignoreNullValues) {
      if (value != null) {
        ensureActive();
        writer.name(name);
        writeValue(value);
      }
    } else {
      ensureActive();
      writer.name(name);
      if (value == null) {
        writer.nullValue();
      } else {
        writeValue(value);
      }
    }
    return this;
  }

  /**
   * Guards every write to the JsonWriter and throws IllegalStateException once the context is no
   * longer active.
   */
  public void ensureActive() {
    if (!active) {
      throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
