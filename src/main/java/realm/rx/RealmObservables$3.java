package realm.rx;

import io.reactivex.FlowableOnSubscribe;
import io.realm.DynamicRealmObject;
import io.realm.u52f;

/**
 * Subscribe hook for flowableObject, holding only the realm.
 */
public final class RealmObservables$3 implements FlowableOnSubscribe<DynamicRealmObject> {

    public final u52f realm;

    public RealmObservables$3(u52f realm) {
        super();

        this.realm = realm;
    }
}
