package app.cache.db;

import Q9.u784;
import fa.u58f;

import java.util.concurrent.Callable;

/**
 * Wraps one step on the store's database as a Callable so that it can be submitted for execution.
 * Whenever it completes, it returns u784.Ϳ.
 */
public final class DatabaseTransactionCallable implements Callable {
    public final NetworkCacheStore store;

    public DatabaseTransactionCallable(NetworkCacheStore networkCacheStore) {
        this.store = networkCacheStore;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NetworkCacheStore networkCacheStore = this.store;
        u58f.Ԭ(networkCacheStore, "this$0");
        networkCacheStore.database.ށ().ࡤ();
        return u784.Ϳ;
    }
}
