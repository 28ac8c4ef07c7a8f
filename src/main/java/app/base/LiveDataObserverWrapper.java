/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value
 * straight to the function and ignoring its result.
 */
package app.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper implements Observer {
    public final int type;
    public final Function1 function;

    /**
     * The lambda is cast to Function1 here, so an object of any other type fails at construction
     * rather than on the first change.
     */
    public LiveDataObserverWrapper(Object lambda, int type) {
        this.type = type;
        this.function = (Function1) lambda;
    }

    public LiveDataObserverWrapper(Object lambda) {
        this(lambda, 0);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        Function1 function1 = this.function;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(value);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(value);
                return;
        }
    }
}
