package app.cache.db;

import n0.u52e;
import n0.u58f;

/**
 * A null group argument matches no rows, because SQL = is never true for NULL.
 */
public final class DeleteByProviderDynamicKeyAndGroup extends u58f {
    public DeleteByProviderDynamicKeyAndGroup(u52e database) {
        super(database);
    }

    @Override // n0.u58f
    public final String Ԩ() {
        return "DELETE FROM cache_table WHERE providerKey = ? and dynamicKey = ? and dynamicKeyGroup = ?";
    }
}
