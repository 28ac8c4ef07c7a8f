/*
 * Keeps factory entries in a list and returns the first factory whose type is cls or a supertype
 * of it, or null.
 */
package app.registry;

import B1.Factory;

import java.util.ArrayList;

public final class FactoryRegistry {

    public final ArrayList entries = new ArrayList();

    public final synchronized <Z> Factory<Z> findFactory(Class<Z> cls) {
        int size = entries.size();
        // Earlier entries win: with entries for Object then String, findFactory(String) returns
        // the Object factory.
        for (int i = 0; i < size; i++) {
            FactoryEntry entry = (FactoryEntry)entries.get(i);
            if (entry.type.isAssignableFrom(cls)) {
                return entry.factory;
            }
        }
        return null;
    }

    public static final class FactoryEntry<T> {
        public final Class<T> type;
        public final Factory<T> factory;

        public FactoryEntry(Class<T> type, Factory<T> factory) {
            this.type = type;
            this.factory = factory;
        }
    }
}
