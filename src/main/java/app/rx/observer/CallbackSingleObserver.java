/*
 * Turns a success callback and an error callback into a single-value observer that is also a
 * Disposable, holding the upstream subscription in its atomic reference. Each terminal signal
 * marks it disposed before calling its callback. If a callback throws, the throwable is checked
 * for fatality and sent to the global error hook.
 */
package app.rx.observer;

import disposable.Disposable;
import exceptions.CompositeException;
import functions.Consumer;
import helpers.DisposableHelper;
import kotlinsupport.CachedFile;
import plugins.ErrorPlugins;
import reactive.SingleObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSingleObserver<T> extends AtomicReference<Disposable>
        implements SingleObserver<T>, Disposable {
    private static final long serialVersionUID = -7012088219455310787L;
    public final Consumer<? super T> onSuccessConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;

    public CallbackSingleObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        super();
        this.onErrorConsumer = onError;
        this.onSuccessConsumer = onSuccess;
    }

    @Override
    public final void onError(Throwable disposable) {
        // There is no disposed check first, so the error callback runs even after dispose or after
        // an earlier terminal signal.
        this.lazySet(DisposableHelper.DISPOSED);

        try {
            this.onErrorConsumer.accept(disposable);
        } catch (Throwable onError) {
            CachedFile.throwIfFatal(onError);
            // The incoming error and the callback's own failure are combined into one
            // CompositeException.
            ErrorPlugins.onError(new CompositeException(disposable, onError));
        }
    }

    @Override
    public final void onSuccess(T success) {
        // Like onError, this marks the observer disposed without checking, so the success callback
        // runs on each call.
        this.lazySet(DisposableHelper.DISPOSED);

        try {
            this.onSuccessConsumer.accept(success);
        } catch (Throwable err) {
            CachedFile.throwIfFatal(err);
            ErrorPlugins.onError(err);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The result of setOnce is ignored, and there is no subscribe hook to call.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.get() == DisposableHelper.DISPOSED;
    }
}
