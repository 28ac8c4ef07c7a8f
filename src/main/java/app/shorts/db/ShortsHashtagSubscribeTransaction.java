/*
 * Sets the subscribed flag for one hashtag. It finds the hashtag's extra-info record by exact tag
 * text, or starts a new unsubscribed record, then upserts it, so repeated calls with the same
 * value leave the same row.
 */
package app.shorts.db;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.ShortsHashtagExtraInfo;

public final class ShortsHashtagSubscribeTransaction implements Realm.Transaction {
    public final String hashtag;
    public final boolean subscribed;

    public ShortsHashtagSubscribeTransaction(String hashtag, boolean subscribed) {
        this.hashtag = hashtag;
        this.subscribed = subscribed;
    }

    @Override
    public final void execute(Realm realm) {
        String hashtag = this.hashtag;
        Intrinsics.checkNotNullParameter(hashtag, "$hashtag");
        RealmQuery<ShortsHashtagExtraInfo> query = realm.where(ShortsHashtagExtraInfo.class);
        // Tags that differ only in letter case map to separate records.
        query.equalTo("tag", hashtag, Case.SENSITIVE);
        ShortsHashtagExtraInfo orCreateHashtagExtraInfo = query.findFirst();
        if (orCreateHashtagExtraInfo == null) {
            orCreateHashtagExtraInfo = new ShortsHashtagExtraInfo(hashtag, false);
        }
        orCreateHashtagExtraInfo.setHashtagSubscribed(this.subscribed);
        realm.insertOrUpdate(orCreateHashtagExtraInfo);
    }
}
