package app.db.transaction;

import io.realm.Realm;

import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo;

public final class CreateExtraInfoTransaction implements Realm.Transaction {
    public final int id;

    public CreateExtraInfoTransaction(int i) {
        this.id = i;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.id;
        // Writes zero counts and false flags for this id without first reading what is stored.
        realm.insertOrUpdate(new PronunciationChallengeExtraInfo(i, 0, 0, 0, false, false));
    }
}
