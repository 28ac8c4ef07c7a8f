/*
 * Adapts a Kotlin one-argument function to an AndroidX LiveData Observer. Each changed value is
 * forwarded to the function unchanged, and the function's return value is discarded.
 */
package app.media;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper implements Observer {
    public final Function1 function;

    public LiveDataObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        Function1 function1 = this.function;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(value);
    }
}
