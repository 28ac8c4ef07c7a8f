// Stand-in for Realm's RealmObject: the base class of the stored entities.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
