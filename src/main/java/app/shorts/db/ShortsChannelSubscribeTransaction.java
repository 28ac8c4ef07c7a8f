/*
 * Sets the subscribed flag for one shorts channel. It loads the channel's extra-info record by
 * exact id, or creates an unsubscribed one when none exists, then writes it back with
 * insertOrUpdate.
 */
package app.shorts.db;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo;

public final class ShortsChannelSubscribeTransaction implements Realm.Transaction {
    public final String channelId;
    public final boolean subscribed;

    public ShortsChannelSubscribeTransaction(String channelId, boolean subscribed) {
        this.channelId = channelId;
        this.subscribed = subscribed;
    }

    @Override
    public final void execute(Realm realm) {
        String channelId = this.channelId;
        Intrinsics.checkNotNullParameter(channelId, "$channelId");
        RealmQuery<ShortsChannelExtraInfo> query = realm.where(ShortsChannelExtraInfo.class);
        // The id match is case-sensitive. A newly created record starts as false, so the flag set
        // below decides the stored value.
        query.equalTo("id", channelId, Case.SENSITIVE);
        ShortsChannelExtraInfo orCreateChannelExtraInfo = query.findFirst();
        if (orCreateChannelExtraInfo == null) {
            orCreateChannelExtraInfo = new ShortsChannelExtraInfo(channelId, false);
        }
        orCreateChannelExtraInfo.setChannelSubscribed(this.subscribed);
        realm.insertOrUpdate(orCreateChannelExtraInfo);
    }
}
