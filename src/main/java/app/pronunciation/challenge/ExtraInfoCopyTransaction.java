/*
 * Realm transaction that hands whatever object an ObjectRef holds to insertOrUpdate, cast to
 * RealmModel. The ref's element is read only when execute runs, so a caller can fill or replace it
 * after constructing the transaction and before Realm executes it.
 */
package app.pronunciation.challenge;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import io.realm.Realm;
import io.realm.RealmModel;

public final class ExtraInfoCopyTransaction implements Realm.Transaction {
    /**
     * Zero takes the first branch; every other value, including negatives, falls to default.
     */
    public final int kind;
    /**
     * Shared holder; a non-null element that is not a RealmModel makes the cast in execute throw
     * ClassCastException.
     */
    public final Ref.ObjectRef extraInfoRef;

    public ExtraInfoCopyTransaction(int kind, Ref.ObjectRef extraInfoRef) {
        this.kind = kind;
        this.extraInfoRef = extraInfoRef;
    }

    @Override
    public final void execute(Realm realm) {
        // Both branches pass extraInfoRef.element to realm after the same checkNotNullParameter call. The branches
        // differ only in the name string.
        switch (this.kind) {
            case 0:
                Ref.ObjectRef challengeCommentExtraInfo = this.extraInfoRef;
                Intrinsics.checkNotNullParameter(challengeCommentExtraInfo, "$challengeCommentExtraInfo");
                realm.insertOrUpdate((RealmModel) challengeCommentExtraInfo.element);
                break;
            default:
                Ref.ObjectRef lanmeVanInfo = this.extraInfoRef;
                Intrinsics.checkNotNullParameter(lanmeVanInfo, "$lanmeVanInfo");
                realm.insertOrUpdate((RealmModel) lanmeVanInfo.element);
                break;
        }
    }
}
