/*
 * Applies a list of items to the Realm in one transaction, with the constructor's kind deciding
 * how the list is read. For kind 0, each element is a shorts video entry, and its channel's
 * subscribed flag is upserted into the channel extra-info table. For any other kind, each element
 * is a search history item, and stored history rows equal to it are deleted. The list is raw, so
 * its elements must match the kind or the casts in execute throw ClassCastException.
 */
package app.shorts.db;

import com.midalia.core.mvvm.model.data.database.pool.CoreTextSearchHistoryExtraInfoEntity;
import com.midalia.core.mvvm.model.data.pool.CoreTextSearchHistoryData;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;

import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo;
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData;

public final class BatchInsertTransaction implements Realm.Transaction {
    public final List items;
    /**
     * 0 selects the channel upsert path, and every other value selects history deletion.
     */
    public final int kind;

    public BatchInsertTransaction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        Case sensitive = Case.SENSITIVE;
        List items = this.items;
        switch (kind) {
            case 0:
                // Throws if the list is null, before any write happens.
                Intrinsics.checkNotNullParameter(items, "$shortsList");
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    ShortsVideoListData.Data data = (ShortsVideoListData.Data) it.next();
                    RealmQuery<ShortsChannelExtraInfo> queryExtraInfoImp = realm.where(ShortsChannelExtraInfo.class);
                    // The match is case-sensitive, so channel ids that differ only in letter case
                    // are separate rows. When two entries share a channel id, the later one's flag
                    // wins, because each pass queries again after the previous upsert.
                    queryExtraInfoImp.equalTo("id", data.getChannelId(), sensitive);
                    ShortsChannelExtraInfo channelExtraInfo = queryExtraInfoImp.findFirst();
                    if (channelExtraInfo == null) {
                        channelExtraInfo = new ShortsChannelExtraInfo(data.getChannelId(), data.getUserChannelSubscribed());
                    }
                    channelExtraInfo.setChannelSubscribed(data.getUserChannelSubscribed());
                    realm.insertOrUpdate(channelExtraInfo);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(items, "$queue");
                // Remove every stored search history entry matching a queued item
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    CoreTextSearchHistoryData coreTextSearchHistoryData = (CoreTextSearchHistoryData) iterator.next();
                    RealmQuery<CoreTextSearchHistoryExtraInfoEntity> queryExtraInfoImp2 = realm.where(CoreTextSearchHistoryExtraInfoEntity.class);
                    // Only the text match is case-sensitive. The other four conditions are ANDed
                    // onto it, so a row is deleted only when all five fields agree.
                    queryExtraInfoImp2.equalTo("text", coreTextSearchHistoryData.getText(), sensitive);
                    queryExtraInfoImp2.equalTo("captionId", coreTextSearchHistoryData.getCaptionId());
                    queryExtraInfoImp2.equalTo("videoId", coreTextSearchHistoryData.getVideoId());
                    queryExtraInfoImp2.equalTo("speakingId", coreTextSearchHistoryData.getSpeakingId());
                    Long inquiredAt = coreTextSearchHistoryData.getInquiredAt();
                    queryExtraInfoImp2.equalTo("inquiredAt", inquiredAt);
                    queryExtraInfoImp2.findAll().deleteAllFromRealm();
                }
                return;
        }
    }
}
