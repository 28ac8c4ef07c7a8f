// Stand-in for Realm: a pure-Java in-memory object store, one per configuration name.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps all objects in static in-memory lists keyed by configuration name, so nothing outlives the
 * process, unlike Realm, which stores data in files.
 */
public class Realm implements Closeable {
    private static final Map<String, Map<Class<?>, List<RealmModel>>> STORES = new HashMap<>();
    private static final Map<Object, List<Runnable>> COMMIT_LISTENERS = new IdentityHashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<RealmModel>> store;
    private boolean inTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Map<Class<?>, List<RealmModel>> store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        return new Realm(STORES.computeIfAbsent(configuration.name, name -> new HashMap<>()));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Runs the transaction while holding this store's write lock, as Realm allows one writer. */
    /** executeTransaction under the name the membership sync calls it. */
    public void runInTransaction(Transaction transaction) {
        executeTransaction(transaction);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        synchronized (store) {
            inTransaction = true;
            // An exception from the transaction leaves its changes in place, while Realm cancels
            // and rolls the transaction back.
            try {
                transaction.execute(this);
            } finally {
                inTransaction = false;
            }
        }
        List<Runnable> listeners;
        synchronized (Realm.class) {
            listeners = new ArrayList<>(COMMIT_LISTENERS.getOrDefault(store, new ArrayList<>()));
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    void addCommitListener(Runnable listener) {
        synchronized (Realm.class) {
            COMMIT_LISTENERS.computeIfAbsent(store, s -> new ArrayList<>()).add(listener);
        }
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Replaces the stored object with the same `id`, or adds it. */
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        List<RealmModel> objects = objects(object.getClass());
        // Matches on any field named id and appends objects of a class without one, unlike Realm,
        // which uses the @PrimaryKey field and throws when the class has none.
        Field id = field(object.getClass(), "id", false);
        synchronized (objects) {
            for (int i = 0; i < objects.size(); i++) {
                RealmModel stored = objects.get(i);
                if (stored == object) {
                    return;
                }
                if (id != null && Objects.equals(read(id, stored), read(id, object))) {
                    objects.set(i, object);
                    return;
                }
            }
            objects.add(object);
        }
    }

    public void insert(RealmModel object) {
        checkInTransaction();
        List<RealmModel> objects = objects(object.getClass());
        synchronized (objects) {
            objects.add(object);
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        insertOrUpdate(object);
        // Returns the same unmanaged object, whereas Realm returns a managed copy.
        return object;
    }

    @Override
    public void close() {
    }

    void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    List<RealmModel> objects(Class<?> clazz) {
        synchronized (store) {
            return store.computeIfAbsent(clazz, c -> new ArrayList<>());
        }
    }

    static Field field(Class<?> clazz, String name, boolean required) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        if (required) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
        }
        return null;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
