/*
 * Mutable holder for a keystore reference. InstallIdStore leaves it null when the keystore cannot
 * be obtained.
 */
package app.analytics2;

import java.security.KeyStore;

public final class KeyStoreHolder {
    public KeyStore store;
}
