package app.cache.db;

import n0.u52e;
import n0.u58f;

/**
 * Removes every grouped entry for the provider and dynamic key. Rows whose dynamicKeyGroup is null
 * are kept.
 */
public final class DeleteByProviderAndDynamicKeyWithGroup extends u58f {
    public DeleteByProviderAndDynamicKeyWithGroup(u52e database) {
        super(database);
    }

    @Override // n0.u58f
    public final String Ԩ() {
        return "DELETE FROM cache_table WHERE providerKey = ? and  dynamicKey = ? and dynamicKeyGroup is not null";
    }
}
