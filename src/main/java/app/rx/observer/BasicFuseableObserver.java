/*
 * Base for observers that sit between an upstream source and a downstream observer and pass the
 * upstream's fusion queue through. onSubscribe must run first: it stores the upstream disposable,
 * keeps it as the queue when it is a FuseQueue, and only then announces itself downstream. clear,
 * isEmpty, dispose and isDisposed all read fields set there. A done flag lets onError and
 * onComplete reach downstream at most once, and later errors go to the global error hook.
 */
package app.rx.observer;

import disposable.Disposable;
import fusion.FuseQueue;
import helpers.DisposableHelper;
import plugins.ErrorPlugins;
import reactive.Observer;

public abstract class BasicFuseableObserver<T, R> implements Observer<T>, FuseQueue<R> {
    public final Observer<? super R> downstream;
    public Disposable upstream;
    /**
     * Stays null when the upstream is not a FuseQueue, and tryFuse then refuses fusion.
     */
    public FuseQueue<T> queue;
    public boolean done;
    /**
     * Holds the mode the upstream queue accepted in tryFuse, and is left unchanged when fusion is
     * refused.
     */
    public int sourceMode;

    public BasicFuseableObserver(Observer<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R r) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onError(Throwable error) {
        if (this.done) {
            ErrorPlugins.onError(error);
            return;
        }

        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }

        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Fields are set and downstream is told only when the validate helper accepts d.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof FuseQueue) {
                this.queue = (FuseQueue<T>) d;
            }

            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    // Fusion is only attempted when the requested mode has no boundary bit (4) set.
    public final int tryFuse(int mode) {
        FuseQueue<T> localQueue = this.queue;
        // For example, mode 3 is passed to the upstream queue, while mode 7 has the 4 bit set and
        // returns 0 without asking it.
        if (localQueue != null && (mode & 4) == 0) {
            int m = localQueue.requestFusion(mode);
            if (m != 0) {
                this.sourceMode = m;
            }

            return m;
        }
        return 0;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public int requestFusion(int mode) {
        return this.tryFuse(mode);
    }
}
