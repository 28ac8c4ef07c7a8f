/*
 * Works like the flowable hook, but each change and the initial state are wrapped in a fresh
 * ObjectChange before being emitted. The listener is held in a local so the cancel action removes
 * exactly the instance that was added.
 */
package realm.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.DynamicRealmObject;
import io.realm.RealmChangeListener;

/**
 * Subscribe hook for observeObject, holding only the object.
 */
public final class RealmObservables$4 implements ObservableOnSubscribe<ObjectChange<DynamicRealmObject>> {

    public final DynamicRealmObject object;

    public RealmObservables$4(DynamicRealmObject object) {
        super();
        this.object = object;
    }

    @Override
    public final void subscribe(final ObservableEmitter<ObjectChange<DynamicRealmObject>> emitter) {
        final RealmChangeListener<DynamicRealmObject> listener = changed -> emitter.onNext(new ObjectChange<>(changed));
        object.addChangeListener(listener);
        emitter.setCancellable(() -> object.removeChangeListener(listener));
        emitter.onNext(new ObjectChange<>(object));
    }
}
