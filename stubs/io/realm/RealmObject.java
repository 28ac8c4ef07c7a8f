// Stand-in for Realm's RealmObject: the base class of the stored entities.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient boolean deleted;

    /** False once the object was deleted from its store. */
    public final boolean isValid() {
        return !deleted;
    }
}
