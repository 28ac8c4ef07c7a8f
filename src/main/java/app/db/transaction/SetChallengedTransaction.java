/*
 * Marks the pronunciation-challenge extra-info record for id as challenged inside a Realm
 * transaction. The only constructor fixes challenged to true. A missing record is created with
 * zero counters, its first flag false and the challenged flag set. setHasChallenged then runs for
 * new and existing records alike, so existing counters and the like state are kept.
 */
package app.db.transaction;

import app.database.RealmQueries;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo;

public final class SetChallengedTransaction implements Realm.Transaction {
    public final boolean challenged;
    public final int id;

    public SetChallengedTransaction(int id) {
        this.id = id;
        this.challenged = true;
    }

    @Override
    public final void execute(Realm realm) {
        int id = this.id;
        boolean challenged = this.challenged;
        RealmQuery where = realm.where(PronunciationChallengeExtraInfo.class);
        PronunciationChallengeExtraInfo pronunciationChallengeExtraInfo = (PronunciationChallengeExtraInfo) RealmQueries.findByIntField(id, where, "id");
        if (pronunciationChallengeExtraInfo == null) {
            pronunciationChallengeExtraInfo = new PronunciationChallengeExtraInfo(id, 0, 0, 0, false, challenged);
        }
        pronunciationChallengeExtraInfo.setHasChallenged(challenged);
        realm.insertOrUpdate(pronunciationChallengeExtraInfo);
    }
}
