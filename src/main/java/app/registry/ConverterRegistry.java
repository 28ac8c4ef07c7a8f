/*
 * Stores converters in lists grouped under string keys, with the keys kept in first-registration
 * order. bindingsFor creates a group on first use and returns the live list, which callers fill
 * directly; findConverters scans the groups in key order.
 */
package app.registry;

import B1.Transcoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConverterRegistry {
    public final ArrayList keys = new ArrayList();

    public final HashMap bindingsByKey = new HashMap();

    /**
     * A converter matches when its fromType is from or a supertype of it and its toType is to or a
     * subtype of it; each target type is listed once. For example, from Integer and to Object with
     * two Number-to-String converters gives [String].
     */
    public final synchronized ArrayList findConverters(Class from, Class to) {
        ArrayList results = new ArrayList();
        for (String key : (ArrayList<String>) keys) {
            List bindings = (List) bindingsByKey.get(key);
            // A key that has no list in the map is skipped.
            if (bindings == null) {
                continue;
            }
            for (Converter converter : (List<Converter>) bindings) {
                if (converter.fromType.isAssignableFrom(from)
                        && to.isAssignableFrom(converter.toType)
                        && !results.contains(converter.toType)) {
                    results.add(converter.toType);
                }
            }
        }
        return results;
    }

    public final synchronized List<Converter<?, ?>> bindingsFor(String key) {
        // A key is appended only on first use, so the order stays the order of first registration.
        if (!keys.contains(key)) {
            keys.add(key);
        }
        List list = (List)bindingsByKey.get(key);
        if (list == null) {
            list = new ArrayList();
            bindingsByKey.put(key, list);
        }
        // The stored list itself is returned, so converters added to it are seen by later
        // findConverters calls.
        return list;
    }

    public static final class Converter<T, R> {
        public final Class<T> fromType;
        public final Class<R> toType;
        public final Transcoder<T, R> converter;

        public Converter(Class<T> fromType, Class<R> toType, Transcoder<T, R> converter) {
            this.fromType = fromType;
            this.toType = toType;
            this.converter = converter;
        }

    }
}
