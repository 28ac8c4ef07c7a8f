/*
 * Turns Realm models and dynamic objects into RxJava streams. When ނ() returns true for the realm,
 * the stream emits just the object as it stands. Otherwise the stream is built from a subscribe
 * hook that follows the object's changes. Live streams subscribe and unsubscribe on a scheduler
 * for the calling thread's looper, so they must be created on a looper thread. Flowables use the
 * LATEST strategy and keep only the newest change when downstream lags.
 */
package realm.rx;

import android.os.Looper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.DynamicRealmObject;
import io.realm.u52f;
import io.realm.u78a;
import io.realm.u795;

import java.util.IdentityHashMap;

public final class RealmObservables implements RealmMarker {
    public static final BackpressureStrategy backpressure = BackpressureStrategy.LATEST;

    /**
     * Throws IllegalStateException when the calling thread has no looper, such as a background
     * thread that never called Looper.prepare.
     */
    public static Scheduler createScheduler() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("No looper found");
        } else {
            return AndroidSchedulers.from(looper);
        }
    }

    /**
     * All instances are equal and share hash 37, which fits a class that holds no instance state.
     */
    public final boolean equals(Object other) {
        return other instanceof RealmObservables;
    }

    public final int hashCode() {
        return 37;
    }

    public static final class IdentityMapHolder<K> {

        public IdentityMapHolder(){
            new IdentityHashMap();
        }
    }

    public final Observable<ObjectChange<DynamicRealmObject>> observeObject(final u52f realm, final DynamicRealmObject object) {
        if (realm.ނ()) {
            return Observable.just(new ObjectChange<>(object));
        } else {
            final Scheduler scheduler = RealmObservables.createScheduler();
            // The scheduler is captured at creation time, so listener setup and removal run on the
            // creating thread's looper wherever subscribe is called.
            return Observable.create(new RealmObservables$4(object)).subscribeOn(scheduler).unsubscribeOn(scheduler);
        }
    }

    /**
     * Same branching as observeObject, for a model in place of a dynamic object.
     */
    public final <E extends u795> Observable<ObjectChange<E>> observeModel(final u78a realm, final E model) {
        if (realm.ނ()) {
            return Observable.just(new ObjectChange<>(model));
        } else {
            final Scheduler scheduler = RealmObservables.createScheduler();
            return Observable.create(new RealmObservables$2(model)).subscribeOn(scheduler).unsubscribeOn(scheduler);
        }
    }

    public final Flowable<DynamicRealmObject> flowableObject(final u52f realm, DynamicRealmObject object) {
        if (realm.ނ()) {
            return Flowable.just(object);
        } else {
            final Scheduler scheduler = RealmObservables.createScheduler();
            // The realm is handed to the hook along with the object; the model variant below
            // passes its realm in the same way.
            return Flowable.create(new RealmObservables$3(realm, object), backpressure).subscribeOn(scheduler).unsubscribeOn(scheduler);
        }
    }

    public final <E extends u795> Flowable<E> flowableModel(final u78a realm, final E model) {
        if (realm.ނ()) {
            return Flowable.just(model);
        } else {
            final Scheduler scheduler = RealmObservables.createScheduler();
            return Flowable.create(new RealmObservables$1(realm, model), backpressure).subscribeOn(scheduler).unsubscribeOn(scheduler);
        }
    }
}
