package app.cache.db;

import n0.u52e;
import n0.u58f;

/**
 * Ignores dynamicKey. A null group argument matches nothing, because = is never true for NULL.
 */
public final class DeleteByProviderAndGroup extends u58f {
    public DeleteByProviderAndGroup(u52e database) {
        super(database);
    }

    @Override // n0.u58f
    public final String Ԩ() {
        return "DELETE FROM cache_table WHERE providerKey = ? and  dynamicKeyGroup = ?";
    }
}
