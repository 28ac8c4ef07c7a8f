package app.pronunciation.challenge;

import fa.u58f;
import fa.u78a;

import io.realm.Realm;
import io.realm.RealmModel;

public final class ExtraInfoCopyTransaction implements Realm.Transaction {
    public final int kind;
    public final u78a extraInfoRef;

    public ExtraInfoCopyTransaction(int kind, u78a extraInfoRef) {
        this.kind = kind;
        this.extraInfoRef = extraInfoRef;
    }

    @Override
    public final void execute(Realm realm) {
        // Both branches pass extraInfoRef.ޢ to realm after the same u58f.Ԭ call. The branches
        // differ only in the name string.
        switch (this.kind) {
            case 0:
                u78a challengeCommentExtraInfo = this.extraInfoRef;
                u58f.Ԭ(challengeCommentExtraInfo, "$challengeCommentExtraInfo");
                realm.insertOrUpdate((RealmModel) challengeCommentExtraInfo.ޢ);
                break;
            default:
                u78a lanmeVanInfo = this.extraInfoRef;
                u58f.Ԭ(lanmeVanInfo, "$lanmeVanInfo");
                realm.insertOrUpdate((RealmModel) lanmeVanInfo.ޢ);
                break;
        }
    }
}
