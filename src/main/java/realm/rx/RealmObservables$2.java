/*
 * Subscribe logic for observeModel: wraps each change to the model in a new ObjectChange and emits
 * it, removes the listener on cancel, and emits the current model once, wrapped the same way, when
 * subscription starts.
 */
package realm.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.u795;

public final class RealmObservables$2 implements ObservableOnSubscribe {

    public final u795 model;

    public RealmObservables$2(u795 model) {
        super();
        this.model = model;
    }

    @Override
    public final void subscribe(final ObservableEmitter emitter) {
        final RealmChangeListener<u795> listener = changed -> emitter.onNext(new ObjectChange<>(changed));
        RealmObject.addChangeListener(model, listener);
        emitter.setCancellable(() -> RealmObject.removeChangeListener(model, listener));
        emitter.onNext(new ObjectChange<>(model));
    }
}
