/*
 * Writes a pronunciation-challenge extra-info record for id with all three counters at zero and
 * both flags false, using insertOrUpdate.
 */
package app.db.transaction;

import io.realm.Realm;

import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo;

public final class CreateExtraInfoTransaction implements Realm.Transaction {
    public final int id;

    public CreateExtraInfoTransaction(int id) {
        this.id = id;
    }

    @Override
    public final void execute(Realm realm) {
        int id = this.id;
        realm.insertOrUpdate(new PronunciationChallengeExtraInfo(id, 0, 0, 0, false, false));
    }
}
