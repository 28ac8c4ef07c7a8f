package app.realm;

import io.realm.u787;
import io.realm.u790;
import io.realm.u795;
import io.realm.u799;

@SuppressWarnings("Detekt")
public final class ListenerAdapter implements u790 {
  public final ExtraInfoHolder owner;

  public ListenerAdapter(ExtraInfoHolder owner) {
    this.owner = owner;
  }

  /**
   * Gives owner null while its extraInfos is empty; otherwise it gives the value read from the
   * changed object.
   */
  @Override public void Ϳ(Object _changedObject) {
    final u787 changedObject = (u799) _changedObject;
    owner.setExtraInfo(
        !owner.extraInfos.isEmpty() ? (u795) changedObject.ޤ.Ϳ() : null
    );
  }
}
