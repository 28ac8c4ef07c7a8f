/*
 * Holds one error that several threads can add to atomically, combining each new error with the
 * one already stored, until takeError swaps in the marker u52a.Ϳ. After that swap new errors are
 * no longer stored, and the try methods take the pending error once, then either hand it to an
 * observer or pass it on.
 */
package app.rx.internal;

import S8.u52e;

import Yb.u528;

import app.rx.internal.u52a;

import l9.u37f;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicThrowable extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;

    public final Throwable takeError() {
        u52a.u37f terminated = u52a.Ϳ;
        Throwable th = get();
        // The swap happens only while the marker is absent, so the first call returns the stored
        // error or null, and later calls return the marker itself.
        return th != u52a.Ϳ ? getAndSet(u52a.Ϳ) : th;
    }

    // Merges the error with any earlier one; once terminated, the error is reported instead.
    public final boolean addThrowable(Throwable throwable) {
        u52a.u37f terminated = u52a.Ϳ;
        while (true) {
            Throwable th = get();
            if (th == u52a.Ϳ) {
                u37f.Ϳ(throwable);
                return false;
            }
            // With no earlier error the new one is stored as is; otherwise both are wrapped
            // together in a U8.u37f.
            Throwable compositeException = th == null ? throwable : new U8.u37f(th, throwable);
            do {
                if (compareAndSet(th, compositeException)) {
                    return true;
                }
            } while (get() == th);
        }
    }

    public final void tryReportUncaught() {
        Throwable takeError = takeError();
        if (takeError != null && takeError != u52a.Ϳ) {
            u37f.Ϳ(takeError);
        }
    }

    public final void tryTerminateSingle(u52e<?> serializedSingleObserver) {
        Throwable takeError = takeError();
        // null means no error was ever added, so the observer gets the no-argument Ϳ call; the
        // marker means the error was already taken, and nothing is sent.
        if (takeError == null) {
            serializedSingleObserver.Ϳ();
        } else if (takeError != u52a.Ϳ) {
            serializedSingleObserver.onError(takeError);
        }
    }

    public final void tryTerminateMaybe(u528<?> serializedMaybeObserver) {
        Throwable takeError = takeError();
        if (takeError == null) {
            serializedMaybeObserver.Ϳ();
        } else if (takeError != u52a.Ϳ) {
            serializedMaybeObserver.onError(takeError);
        }
    }
}
