/*
 * Collects JSON encoding settings: a map of object encoders, a map of value encoders, a fallback
 * encoder and a null-skipping flag. These match the arguments that JsonObjectWriter's constructor
 * takes. The constructor pre-registers the shared String, Boolean and Date value encoders. Every
 * add removes the same class from the other map, so a type sits in at most one of them.
 */
package app.json.encode;

import app.encoding.ObjectEncoder;
import app.encoding.PrimitiveEncoder;
import app.encoding.PrimitiveEncoderContext;
import app.encoding.config.EncoderBuilder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings({"unchecked"})
public final class JsonEncoderBuilder implements EncoderBuilder<JsonEncoderBuilder> {
  // One shared instance of each encoder serves every builder; none of these encoders holds
  // per-instance state.
  public static final ThrowingEncoder throwingEncoder = new ThrowingEncoder();
  public static final StringEncoder stringEncoder = new StringEncoder();
  public static final BooleanEncoder booleanEncoder = new BooleanEncoder();
  public static final DateEncoder dateEncoder = new DateEncoder();

  public final HashMap<Class<?>, ObjectEncoder<?>> objectEncoders = new HashMap<>();
  public final HashMap<Class<?>, PrimitiveEncoder<?>> valueEncoders = new HashMap<>();
  public final ThrowingEncoder fallbackEncoder = throwingEncoder;
  public boolean ignoreNullValues = false;

  public JsonEncoderBuilder() {
    valueEncoders.put(String.class, stringEncoder);
    objectEncoders.remove(String.class);

    valueEncoders.put(Boolean.class, booleanEncoder);
    objectEncoders.remove(Boolean.class);

    valueEncoders.put(Date.class, dateEncoder);
    objectEncoders.remove(Date.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> EncoderBuilder registerEncoder(Class<T> type, ObjectEncoder<T> encoder) {
    // Registering an object encoder evicts any value encoder for the same class, so an object
    // encoder can replace a built-in, such as Date's.
    objectEncoders.put(type, encoder);
    valueEncoders.remove(type);
    return this;
  }

  // Formats a Date as an ISO-8601 UTC string with milliseconds; for example, epoch 0 becomes
  // "1970-01-01T00:00:00.000Z".
  public static final class DateEncoder implements PrimitiveEncoder {
    public static final SimpleDateFormat isoFormat;

    static {
      isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Object o, PrimitiveEncoderContext ctx) throws IOException {
      Date value = (Date) o;
      String formatted;
      // SimpleDateFormat is not thread-safe and this instance is a shared static, so each format
      // call is serialized on it.
      synchronized (isoFormat) {
        formatted = isoFormat.format(value);
      }
      ctx.addString(formatted);
    }
  }
}
