/*
 * Holds a public list meant for bindings; each Binding pairs a class with its Loader, and the
 * class adds no lookup of its own.
 */
package app.registry;

import B1.Loader;

import java.util.ArrayList;

public final class Registry {

    public final ArrayList entries = new ArrayList();

    public static final class Binding<T> {
        public final Class<T> type;
        public final Loader<T> factory;

        public Binding(Class<T> type, Loader<T> factory) {
            this.type = type;
            this.factory = factory;
        }
    }
}
