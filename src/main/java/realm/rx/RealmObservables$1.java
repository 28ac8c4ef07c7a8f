/*
 * Subscribe logic for flowableModel: registers a change listener on the model that pushes each
 * change into the emitter, removes that same listener when the subscriber cancels, and emits the
 * current model once so a new subscriber starts with a value.
 */
package realm.rx;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.u78a;
import io.realm.u795;

public final class RealmObservables$1 implements FlowableOnSubscribe {

    public final u78a realm;
    public final u795 model;

    public RealmObservables$1(u78a realm, u795 model) {
        this.realm = realm;
        this.model = model;
    }

    @Override
    public final void subscribe(final FlowableEmitter emitter) {
        final RealmChangeListener<u795> listener = emitter::onNext;
        RealmObject.addChangeListener(model, listener);
        emitter.setCancellable(() -> RealmObject.removeChangeListener(model, listener));
        emitter.onNext(model);
    }
}
