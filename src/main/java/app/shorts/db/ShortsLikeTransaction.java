/*
 * Records whether a short is liked. It finds the short's extra-info record by integer id, or
 * creates a zeroed one, adjusts the total like count, then upserts the record.
 */
package app.shorts.db;

import app.database.RealmQueries;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.ShortsExtraInfo;

public final class ShortsLikeTransaction implements Realm.Transaction {
    public final int shortsId;
    public final boolean liked;

    public ShortsLikeTransaction(int shortsId, boolean liked) {
        this.shortsId = shortsId;
        this.liked = liked;
    }

    @Override
    public final void execute(Realm realm) {
        RealmQuery<ShortsExtraInfo> query = realm.where(ShortsExtraInfo.class);
        int shortsId = this.shortsId;
        ShortsExtraInfo orCreateShortExtraInfo = RealmQueries.findByIntField(shortsId, query, "id");
        if (orCreateShortExtraInfo == null) {
            orCreateShortExtraInfo = new ShortsExtraInfo(shortsId, 0, 0, false, false, false);
        }
        boolean liked = this.liked;
        // Keep the like counter consistent with the new state and never below what the state implies
        if (orCreateShortExtraInfo.getLiked() != liked) {
            orCreateShortExtraInfo.setTotalLiked(orCreateShortExtraInfo.getTotalLiked() + (liked ? 1 : -1));
        }
        if (orCreateShortExtraInfo.getTotalLiked() < 0) {
            orCreateShortExtraInfo.setTotalLiked(0);
        }
        // Covers a stored liked record with total 0 that receives true again. No delta applies in
        // that case, so the count is raised to 1 here.
        if (liked && orCreateShortExtraInfo.getTotalLiked() == 0) {
            orCreateShortExtraInfo.setTotalLiked(1);
        }

        orCreateShortExtraInfo.setLiked(liked);
        realm.insertOrUpdate(orCreateShortExtraInfo);
    }
}
