package app.cache.db;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

/**
 * Wraps one step on the store's database as a Callable so that it can be submitted for execution.
 * Whenever it completes, it returns Unit.
 */
public final class DatabaseTransactionCallable implements Callable {
    public final NetworkCacheStore store;

    public DatabaseTransactionCallable(NetworkCacheStore networkCacheStore) {
        this.store = networkCacheStore;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NetworkCacheStore networkCacheStore = this.store;
        Intrinsics.checkNotNullParameter(networkCacheStore, "this$0");
        networkCacheStore.getDatabase().getNetworkCacheDao().clearAll();
        return Unit.INSTANCE;
    }
}
