/*
 * Records whether a short is saved. It loads the short's extra-info record by integer id, or
 * creates one with zero counts and false flags, corrects the total saved count, and upserts the
 * record.
 */
package app.shorts.db;

import app.database.RealmQueries;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.ShortsExtraInfo;

public final class ShortsSavedTransaction implements Realm.Transaction {
    public final int shortsId;
    public final boolean saved;

    public ShortsSavedTransaction(int shortsId, boolean saved) {
        this.shortsId = shortsId;
        this.saved = saved;
    }

    @Override
    public final void execute(Realm realm) {
        RealmQuery<ShortsExtraInfo> query = realm.where(ShortsExtraInfo.class);
        int shortsId = this.shortsId;
        ShortsExtraInfo orCreateShortExtraInfo = RealmQueries.findByIntField(shortsId, query, "id");
        if (orCreateShortExtraInfo == null) {
            orCreateShortExtraInfo = new ShortsExtraInfo(shortsId, 0, 0, false, false, false);
        }
        boolean saved = this.saved;
        // Keep the save counter consistent with the new state and never below what the state implies
        if (orCreateShortExtraInfo.getSaved() != saved) {
            orCreateShortExtraInfo.setTotalSaved(orCreateShortExtraInfo.getTotalSaved() + (saved ? 1 : -1));
        }
        if (orCreateShortExtraInfo.getTotalSaved() < 0) {
            orCreateShortExtraInfo.setTotalSaved(0);
        }
        // A fresh record requested as saved already reaches 1 through the delta. This check covers
        // stored saved rows whose total is 0.
        if (saved && orCreateShortExtraInfo.getTotalSaved() == 0) {
            orCreateShortExtraInfo.setTotalSaved(1);
        }

        orCreateShortExtraInfo.setSaved(saved);
        realm.insertOrUpdate(orCreateShortExtraInfo);
    }
}
