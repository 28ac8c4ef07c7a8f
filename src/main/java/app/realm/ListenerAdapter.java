/*
 * A Realm listener that, on each change, sets its owner's extra info to the first changed result
 * when the owner's extraInfos is non-empty, and to null otherwise.
 */
package app.realm;

import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmResults;

@SuppressWarnings("Detekt")
public final class ListenerAdapter implements RealmChangeListener<RealmResults> {
  public final ExtraInfoHolder owner;

  public ListenerAdapter(ExtraInfoHolder owner) {
    this.owner = owner;
  }

  @Override public void onChange(RealmResults _changedObject) {
    final RealmResults changedObject = _changedObject;
    owner.setExtraInfo(
        !owner.extraInfos.isEmpty() ? (RealmModel) changedObject.first() : null
    );
  }
}
