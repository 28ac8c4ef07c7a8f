// Stand-in for Realm's RealmQuery: field conditions read by reflection; or() starts a new alternative.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<List<Condition>> alternatives = new ArrayList<>();

    private static final class Condition {
        final Field field;
        final Object value;
        final Case casing;

        Condition(Field field, Object value, Case casing) {
            this.field = field;
            this.value = value;
            this.casing = casing;
        }

        boolean matches(Object object) {
            Object actual = Realm.read(field, object);
            if (actual instanceof Number && value instanceof Number) {
                return ((Number) actual).longValue() == ((Number) value).longValue();
            }
            if (casing == Case.INSENSITIVE && actual instanceof String && value instanceof String) {
                return ((String) actual).equalsIgnoreCase((String) value);
            }
            return Objects.equals(actual, value);
        }
    }

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String fieldName, Object value, Case casing) {
        alternatives.get(alternatives.size() - 1).add(new Condition(Realm.field(clazz, fieldName, true), value, casing));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> or() {
        alternatives.add(new ArrayList<>());
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        // The results are a snapshot of the objects that match at the moment of the call, unlike
        // Realm, whose results are live and follow later writes without any listener.
        List<E> found = new ArrayList<>();
        List<RealmModel> objects = realm.objects(clazz);
        synchronized (objects) {
            for (RealmModel object : objects) {
                for (List<Condition> conditions : alternatives) {
                    boolean all = true;
                    for (Condition condition : conditions) {
                        all = all && condition.matches(object);
                    }
                    if (all) {
                        found.add((E) object);
                        break;
                    }
                }
            }
        }
        return new RealmResults<>(realm, clazz, found, this);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}
