/*
 * Thread-local that lazily creates a separate IdentityMapHolder for each thread.
 */
package realm.rx;

public final class RealmObservables$7 extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new RealmObservables.IdentityMapHolder();
    }
}
