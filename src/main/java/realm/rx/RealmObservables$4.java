package realm.rx;

import io.reactivex.ObservableOnSubscribe;
import io.realm.DynamicRealmObject;

/**
 * Subscribe hook for observeObject, capturing neither realm nor object.
 */
public final class RealmObservables$4 implements ObservableOnSubscribe<ObjectChange<DynamicRealmObject>> {

    public RealmObservables$4() {
        super();
    }
}
