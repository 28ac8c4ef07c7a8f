// Stand-in for Realm's RealmResults: the objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;
    private final RealmQuery<E> query;

    RealmResults(Realm realm, Class<E> clazz, List<E> items, RealmQuery<E> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = items;
        this.query = query;
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return items.get(0);
    }

    /** The results are found again, and the listener told, after each transaction on this store. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // Here the listener runs right after every commit, whether or not the results changed,
        // while Realm calls it only on a change, through the thread's looper.
        realm.addCommitListener(() -> {
            List<E> found = query.findAll().items;
            items.clear();
            items.addAll(found);
            listener.onChange(this);
        });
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
        for (E item : items) {
            delete(item);
        }
        items.clear();
        return true;
    }

    public boolean deleteFirstFromRealm() {
        realm.checkInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        delete(items.remove(0));
        return true;
    }

    /** Takes the item out of its realm's store and marks it deleted. */
    private void delete(E item) {
        List<RealmModel> objects = realm.objects(clazz);
        synchronized (objects) {
            for (int i = objects.size() - 1; i >= 0; i--) {
                if (objects.get(i) == item) {
                    objects.remove(i);
                }
            }
        }
        if (item instanceof RealmObject) {
            ((RealmObject) item).deleted = true;
        }
    }
}
