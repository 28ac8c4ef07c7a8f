/*
 * Realm transaction that updates or creates a record keyed by an int id, with kind choosing the
 * table. Both branches look the record up with RealmQueries.findByIntField on field "id" and write
 * with insertOrUpdate.
 */
package app.pronunciation.challenge;

import app.database.RealmQueries;
import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo;
import org.garratra.mvvm.model.data.database.ShortsExtraInfo;

public final class ReplyCountTransaction implements Realm.Transaction {
    public final int kind;
    public final int id;

    /**
     * Arguments come as id then kind, the reverse of the field declarations, so swapping them at a
     * call site silently changes which branch runs.
     */
    public ReplyCountTransaction(int id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final void execute(Realm realm) {
        PronunciationChallengeCommentExtraInfo pronunciationChallengeCommentExtraInfo;
        int kind = this.kind;
        int id = this.id;
        // Kind 0 increments a comment's reply total. Any other kind writes a new ShortsExtraInfo
        // for the id when none is stored.
        switch (kind) {
            case 0:
                RealmQuery query = realm.where(PronunciationChallengeCommentExtraInfo.class);
                pronunciationChallengeCommentExtraInfo = (PronunciationChallengeCommentExtraInfo) RealmQueries.findByIntField(id, query, "id");
                if (pronunciationChallengeCommentExtraInfo == null) {
                    pronunciationChallengeCommentExtraInfo = new PronunciationChallengeCommentExtraInfo(id, 0, 0, false);
                }
                // Each call adds exactly one and nothing here decrements the total, so three calls
                // on a stored total of 2 leave 5.
                pronunciationChallengeCommentExtraInfo.setTotalReplies(pronunciationChallengeCommentExtraInfo.getTotalReplies() + 1);
                realm.insertOrUpdate(pronunciationChallengeCommentExtraInfo);
                break;
            // Every kind except 0, including 1 and negative values, takes this branch.
            default:
                // A stored shorts record keeps its counts and flags.
                if (RealmQueries.findByIntField(id, realm.where(ShortsExtraInfo.class), "id") == null) {
                    realm.insertOrUpdate(new ShortsExtraInfo(id, 0, 0, false, false, false));
                }
                break;
        }
    }
}
