/*
 * Attaches a listener directly to the dynamic object so every change reaches the emitter, then
 * emits the object once so a new subscriber sees its current state. setCancellable detaches the
 * same listener instance when the subscription is cancelled, so it stops firing afterward.
 */
package realm.rx;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.realm.DynamicRealmObject;
import io.realm.RealmChangeListener;
import io.realm.u52f;

/**
 * Subscribe hook for flowableObject, holding the realm and object it was given.
 */
public final class RealmObservables$3 implements FlowableOnSubscribe<DynamicRealmObject> {

    public final u52f realm;
    public final DynamicRealmObject object;

    public RealmObservables$3(u52f realm, DynamicRealmObject object) {
        super();

        this.realm = realm;
        this.object = object;
    }

    @Override
    public final void subscribe(final FlowableEmitter<DynamicRealmObject> emitter) {
        final RealmChangeListener<DynamicRealmObject> listener = emitter::onNext;
        object.addChangeListener(listener);
        emitter.setCancellable(() -> object.removeChangeListener(listener));
        emitter.onNext(object);
    }
}
