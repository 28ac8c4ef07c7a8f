// Stand-in for Realm's RealmResults: the objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        List<RealmModel> objects = realm.objects(clazz);
        synchronized (objects) {
            for (E item : items) {
                for (int i = objects.size() - 1; i >= 0; i--) {
                    if (objects.get(i) == item) {
                        objects.remove(i);
                    }
                }
            }
        }
        items.clear();
        return true;
    }
}
