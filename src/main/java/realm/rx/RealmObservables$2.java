package realm.rx;

import io.reactivex.ObservableOnSubscribe;
import io.realm.u795;

/**
 * Subscribe hook for observeModel, holding only the model.
 */
public final class RealmObservables$2 implements ObservableOnSubscribe {

    public final u795 model;

    public RealmObservables$2(u795 model) {
        super();
        this.model = model;
    }
}
