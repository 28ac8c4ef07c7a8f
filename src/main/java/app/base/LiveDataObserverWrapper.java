package app.base;

import androidx.lifecycle.u78d;

import fa.u58f;

/**
 * Observer that passes each emitted value to the wrapped function; both type branches do the same
 * thing.
 */
public final class LiveDataObserverWrapper implements u78d {
    public final int type;
    public final ea.u58f function;

    public LiveDataObserverWrapper(fa.u620 lambda, int i) {
        this.type = i;
        // A lambda of another function type throws ClassCastException here.
        this.function = (ea.u58f) lambda;
    }

    @Override // androidx.lifecycle.u78d
    public final void Ԫ(Object obj) {
        ea.u58f function1 = this.function;
        switch (this.type) {
            case 0:
                u58f.Ԭ(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                u58f.Ԭ(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
