/*
 * Realm transaction that passes a new PronunciationChallengeCommentExtraInfo built from the stored
 * id, two zero ints and false to insertOrUpdate.
 */
package app.pronunciation.challenge;

import io.realm.Realm;

import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo;

public final class CommentInitTransaction implements Realm.Transaction {
    public final int id;

    public CommentInitTransaction(int id) {
        this.id = id;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(new PronunciationChallengeCommentExtraInfo(this.id, 0, 0, false));
    }
}
