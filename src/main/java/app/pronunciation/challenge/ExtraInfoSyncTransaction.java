/*
 * Realm transaction that folds a list of items into local records, one lookup and one
 * insertOrUpdate per item. kind chooses both the item type and the table: 0 treats items as
 * PronunciationChallengeCommentLikeData.Data and writes PronunciationChallengeCommentExtraInfo, 1
 * treats them as ShortsVideoListData.Data and writes ShortsExtraInfo, and any other value treats
 * them as UserStatusData.Data and writes LanmeVanInfo. Each branch looks a record up by "id",
 * builds a new one from the item when none is found, overwrites the synced fields and writes it
 * back. The list cast is unchecked, so items that don't match kind throw ClassCastException inside
 * the loop. An empty list writes nothing.
 */
package app.pronunciation.challenge;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentLikeData;
import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo;
import org.garratra.mvvm.model.data.database.ShortsExtraInfo;
import org.garratra.mvvm.model.data.database.LanmeVanInfo;
import org.garratra.mvvm.model.data.shorts.ShortsVideoListData;
import org.garratra.mvvm.model.data.video.UserStatusData;

public final class ExtraInfoSyncTransaction implements Realm.Transaction {
    public final int kind;
    public final List items;

    public ExtraInfoSyncTransaction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        ShortsExtraInfo shortsExtraInfo;
        int kind = this.kind;
        List list = this.items;
        switch (kind) {
            case 0:
                // A null list fails here before any query; the string is only the label used in
                // that failure's message.
                Intrinsics.checkNotNullParameter(list, "$dataList");
                // Items are written in list order, so when two items share an id, the later item's
                // values are the ones left.
                for (PronunciationChallengeCommentLikeData.Data data : (List<PronunciationChallengeCommentLikeData.Data>) list) {
                    RealmQuery query = realm.where(PronunciationChallengeCommentExtraInfo.class);
                    query.equalTo("id", Integer.valueOf(data.getId()));
                    PronunciationChallengeCommentExtraInfo pronunciationChallengeCommentExtraInfo = (PronunciationChallengeCommentExtraInfo) query.findFirst();
                    if (pronunciationChallengeCommentExtraInfo == null) {
                        // A new record already takes liked from the item, so the setLiked below
                        // changes only records found in the table.
                        pronunciationChallengeCommentExtraInfo = new PronunciationChallengeCommentExtraInfo(data.getId(), 0, 0, data.getLiked());
                    }
                    // For a stored comment record only liked is refreshed; its other stored fields
                    // are kept as they were.
                    pronunciationChallengeCommentExtraInfo.setLiked(data.getLiked());
                    realm.insertOrUpdate(pronunciationChallengeCommentExtraInfo);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(list, "$shortsList");
                for (ShortsVideoListData.Data shortsData : (List<ShortsVideoListData.Data>) list) {
                    RealmQuery shortsQuery = realm.where(ShortsExtraInfo.class);
                    // Shorts are matched on getShortId rather than a getId.
                    shortsQuery.equalTo("id", Integer.valueOf(shortsData.getShortId()));
                    ShortsExtraInfo storedShortsExtraInfo = (ShortsExtraInfo) shortsQuery.findFirst();
                    if (storedShortsExtraInfo == null) {
                        // A new record is seeded with the item's like count, favorite flag and
                        // like flag, the same values the setters below write.
                        shortsExtraInfo = new ShortsExtraInfo(shortsData.getShortId(), 0, shortsData.getLikeCounts(), shortsData.getUserFavorite(), shortsData.getUserLike(), false);
                    } else {
                        shortsExtraInfo = storedShortsExtraInfo;
                    }
                    // For a stored shorts record these three setters are the only fields replaced;
                    // everything else keeps its stored value.
                    shortsExtraInfo.setSaved(shortsData.getUserFavorite());
                    shortsExtraInfo.setLiked(shortsData.getUserLike());
                    // setTotalSaved receives getLikeCounts, the same value that feeds the
                    // constructor's third argument above.
                    shortsExtraInfo.setTotalSaved(shortsData.getLikeCounts());
                    realm.insertOrUpdate(shortsExtraInfo);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "$saves");
                for (UserStatusData.Data statusData : (List<UserStatusData.Data>) list) {
                    RealmQuery videoQuery = realm.where(LanmeVanInfo.class);
                    videoQuery.equalTo("id", Integer.valueOf(statusData.getId()));
                    LanmeVanInfo lanmeVanInfo = (LanmeVanInfo) videoQuery.findFirst();
                    if (lanmeVanInfo == null) {
                        lanmeVanInfo = new LanmeVanInfo(statusData.getId(), 0, 0, statusData.getSaved(), false, false, false);
                    }
                    // A stored LanmeVanInfo has only saved updated; its remaining flags and ints
                    // stay as stored.
                    lanmeVanInfo.setSaved(statusData.getSaved());
                    realm.insertOrUpdate(lanmeVanInfo);
                }
                break;
        }
    }
}
