// Stand-in for Realm's RealmModel (the native Realm library does not load on the JVM).
package io.realm;

public interface RealmModel {
}
