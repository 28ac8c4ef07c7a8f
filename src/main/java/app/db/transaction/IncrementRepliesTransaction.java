/*
 * Adds one to the reply counter of the pronunciation-challenge extra-info record for id inside a
 * Realm transaction. The record is looked up by "id" through RealmQueries.findByIntField. A
 * missing record is created zeroed before the increment, so the first call stores 1. Other fields
 * stay untouched.
 */
package app.db.transaction;

import app.database.RealmQueries;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo;

public final class IncrementRepliesTransaction implements Realm.Transaction {
    public final int id;

    public IncrementRepliesTransaction(int id) {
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
        pronunciationChallengeExtraInfo.setTotalReplies(pronunciationChallengeExtraInfo.getTotalReplies() + 1);
        realm.insertOrUpdate(pronunciationChallengeExtraInfo);
    }
}
