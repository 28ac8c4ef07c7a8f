/*
 * Returns the application context's cache directory, taken from the shared AppContextHolder field
 * at the moment of the call.
 */
package app.tasks3;

import android.content.Context;

import runtime.Intrinsics;

import java.util.concurrent.Callable;

public final class CacheDirCallable implements Callable {
    @Override
    public final Object call() {
        Context context = AppContextHolder.applicationContext;
        if (context != null) {
            return context.getCacheDir();
        }
        // A context that has not been set yet is reported as an uninitialized property; the
        // trailing throw null means the method never returns without a directory.
        Intrinsics.throwUninitializedPropertyAccessException("applicationContext");
        throw null;
    }
}
