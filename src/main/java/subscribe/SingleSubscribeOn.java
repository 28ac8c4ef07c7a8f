/*
 * A Single wrapper whose subscribeActual subscribes the source directly on the calling thread and
 * uses the scheduler only to dispose the upstream. SubscribeOnObserver sits between the source and
 * the downstream. It stores the upstream disposable in its own atomic reference, hands itself
 * downstream as the disposable and forwards results unchanged. On dispose it schedules itself, so
 * run() disposes the upstream on a scheduler worker.
 */
package subscribe;

import disposables.Disposable;
import disposables.internal.DisposableHelper;
import reactive.Scheduler;
import reactive.Single;
import reactive.SingleObserver;
import schedulers.WorkerScheduler;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn<T> extends Single<T> {
    public final Single source;
    public final Scheduler scheduler;

    public SingleSubscribeOn(VideoSheetListener source, WorkerScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override // reactive.Single
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        SubscribeOnObserver observer = new SubscribeOnObserver<T>(singleObserver, this.scheduler);
        this.source.subscribe(observer);
    }

    /**
     * The atomic reference holds the upstream disposable until dispose swaps in DISPOSED.
     */
    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {

        private static final long serialVersionUID = 3256698449646456986L;
        public final SingleObserver<? super T> downstream;
        public final Scheduler scheduler;
        public Disposable upstream;

        public SubscribeOnObserver(SingleObserver<? super T> singleObserver, Scheduler scheduler) {
            this.downstream = singleObserver;
            this.scheduler = scheduler;
        }

        @Override // reactive.SingleObserver
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // reactive.SingleObserver
        public final void onSuccess(T t) {
            // Results pass through on whatever thread the source signals on.
            this.downstream.onSuccess(t);
        }

        @Override // java.lang.Runnable
        public final void run() {
            this.upstream.dispose();
        }

        @Override // reactive.SingleObserver
        public final void onSubscribe(Disposable disposable) {
            // The downstream receives this observer, not the upstream, so its dispose calls are
            // routed through the scheduler below.
            if (DisposableHelper.setOnce(this, disposable)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override // disposables.Disposable
        public final void dispose() {
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            // The swap makes dispose act once, because a second call gets DISPOSED back and
            // schedules nothing.
            Disposable andSet = getAndSet(disposed);
            if (andSet != disposed) {
                // Kept in a plain field for run(), which reads it when the scheduler picks up this
                // task.
                this.upstream = andSet;
                // Disposal of the upstream runs on the scheduler
                this.scheduler.scheduleDirect(this);
            }
        }

        @Override // disposables.Disposable
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
