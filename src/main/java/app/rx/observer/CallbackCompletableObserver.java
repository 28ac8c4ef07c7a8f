/*
 * Turns three callbacks for items, errors and completion into an observer that is also a
 * Disposable, keeping the upstream subscription in its own atomic reference. The observer counts
 * as disposed once that reference holds the DISPOSED sentinel. Each terminal event stores the
 * sentinel first, which stops further onNext calls; after that, a second completion does nothing
 * and a second error goes to the global hook. Exceptions thrown by callbacks are checked for
 * fatality and then sent to the global error hook, not back to the caller.
 */
package app.rx.observer;

import disposable.Disposable;
import exceptions.CompositeException;
import functionhelpers.Functions;
import functions.Action;
import functions.Consumer;
import helpers.DisposableHelper;
import kotlinsupport.CachedFile;
import plugins.ErrorPlugins;
import reactive.Observer;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackCompletableObserver<T> extends AtomicReference<Disposable>
        implements Observer<T>, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Consumer<? super Disposable> onSubscribeConsumer;

    public CallbackCompletableObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                       Action onComplete) {
        super();
        // The subscribe hook is always the empty consumer, so in practice onSubscribe only records
        // the upstream.
        Consumer<? super Disposable> onSubscribe = Functions.EMPTY_CONSUMER;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public final void onError(Throwable disposable) {
        if (!this.isDisposed()) {
            // The observer is marked disposed before the error callback runs, so any event that
            // comes after it is treated as late.
            this.lazySet(DisposableHelper.DISPOSED);

            try {
                this.onErrorConsumer.accept(disposable);
            } catch (Throwable inner) {
                CachedFile.throwIfFatal(inner);
                // The original error and the one thrown by the error callback are reported
                // together as a CompositeException.
                ErrorPlugins.onError(new CompositeException(disposable, inner));
            }
        } else {
            ErrorPlugins.onError(disposable);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.isDisposed()) {
            this.lazySet(DisposableHelper.DISPOSED);

            try {
                this.onCompleteAction.run();
            } catch (Throwable err) {
                CachedFile.throwIfFatal(err);
                ErrorPlugins.onError(err);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Goes on only when setOnce stores this upstream. If the subscribe hook throws, that
        // upstream is disposed and the error goes through onError.
        if (DisposableHelper.setOnce(this, disposable)) {

            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable err) {
                CachedFile.throwIfFatal(err);
                disposable.dispose();
                this.onError(err);
            }
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onNext(T ignored) {
        if (!this.isDisposed()) {
            try {
                this.onNextConsumer.accept(ignored);
            } catch (Throwable onError) {
                CachedFile.throwIfFatal(onError);
                // A failing onNext callback cancels the upstream and becomes an onError, which
                // marks the observer disposed so later items are ignored.
                this.get().dispose();
                this.onError(onError);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }
}
