/*
 * Immutable wrapper around one Realm model, emitted by the observable streams for each change;
 * equality and hash code follow only the wrapped object, so wrappers of equal objects compare
 * equal.
 */
package realm.rx;

import io.realm.u795;

public final class ObjectChange<E extends u795> {

    public final E object;


    /**
     * The cast is unchecked, so the caller must pass an object of type E.
     */
    public ObjectChange(u795 realmModel) {
        object = (E) realmModel;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ObjectChange.class != other.getClass()) {
            return false;
        } else {
            ObjectChange<?> that = (ObjectChange<?>) other;
            if (!object.equals(that.object)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = object.hashCode();
        result = 31 * result;
        return result;
    }

    public String toString() {
        return "ObjectChange{object=" + object + ", changeset=" + null + "}";
    }
}
