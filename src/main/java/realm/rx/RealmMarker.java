/*
 * Empty marker interface with no members; RealmObservables implements it.
 */
package realm.rx;

public interface RealmMarker {
}
