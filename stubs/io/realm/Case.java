// Stand-in for Realm's Case: string comparison mode of RealmQuery.equalTo.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
