/*
 * Adds one to the listened counter of the pronunciation-challenge extra-info record for id inside
 * a Realm transaction. The record is found with RealmQueries.findByIntField on "id". When none
 * exists, a zeroed record is built first, so the first call stores a listened count of 1. Other
 * counters and flags are left as stored.
 */
package app.db.transaction;

import app.database.RealmQueries;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo;

public final class IncrementListenedTransaction implements Realm.Transaction {
    public final int id;

    public IncrementListenedTransaction(int id) {
        this.id = id;
    }

    @Override
    public final void execute(Realm realm) {
        int id = this.id;
        RealmQuery where = realm.where(PronunciationChallengeExtraInfo.class);
        PronunciationChallengeExtraInfo pronunciationChallengeExtraInfo = (PronunciationChallengeExtraInfo) RealmQueries.findByIntField(id, where, "id");
        if (pronunciationChallengeExtraInfo == null) {
            pronunciationChallengeExtraInfo = new PronunciationChallengeExtraInfo(id, 0, 0, 0, false, false);
        }
        pronunciationChallengeExtraInfo.setTotalListened(pronunciationChallengeExtraInfo.getTotalListened() + 1);
        realm.insertOrUpdate(pronunciationChallengeExtraInfo);
    }
}
