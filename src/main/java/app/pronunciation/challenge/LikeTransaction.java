/*
 * Realm transaction that sets a comment record's liked flag and keeps its like total consistent
 * with that flag. It finds the PronunciationChallengeCommentExtraInfo by id through
 * RealmQueries.findByIntField or starts a new one from zero ints and false, adjusts the total,
 * clamps it, then stores the record with insertOrUpdate.
 */
package app.pronunciation.challenge;

import app.database.RealmQueries;
import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo;

public final class LikeTransaction implements Realm.Transaction {
    public final int id;
    public final boolean liked;

    public LikeTransaction(int id, boolean liked) {
        this.id = id;
        this.liked = liked;
    }

    @Override
    public final void execute(Realm realm) {
        RealmQuery query = realm.where(PronunciationChallengeCommentExtraInfo.class);
        int id = this.id;
        PronunciationChallengeCommentExtraInfo pronunciationChallengeCommentExtraInfo = (PronunciationChallengeCommentExtraInfo) RealmQueries.findByIntField(id, query, "id");
        if (pronunciationChallengeCommentExtraInfo == null) {
            pronunciationChallengeCommentExtraInfo = new PronunciationChallengeCommentExtraInfo(id, 0, 0, false);
        }
        boolean liked = pronunciationChallengeCommentExtraInfo.getLiked();
        boolean requested = this.liked;
        // Only a change of state moves the total, so repeating a request does nothing: stored
        // liked with a total of 5 and requested true stays 5, while requested false gives 4.
        if (liked != requested) {
            pronunciationChallengeCommentExtraInfo.setTotalLikes(pronunciationChallengeCommentExtraInfo.getTotalLikes() + (requested ? 1 : -1));
        }
        // An unlike on a record whose total is already 0 would give -1, so the total is clamped
        // back to 0.
        if (pronunciationChallengeCommentExtraInfo.getTotalLikes() < 0) {
            pronunciationChallengeCommentExtraInfo.setTotalLikes(0);
        }
        // A liked record never shows zero likes: a stored liked record with a total of 0 gets no
        // +1 above because the state is unchanged, so it is raised to 1 here.
        if (requested && pronunciationChallengeCommentExtraInfo.getTotalLikes() == 0) {
            pronunciationChallengeCommentExtraInfo.setTotalLikes(1);
        }
        pronunciationChallengeCommentExtraInfo.setLiked(requested);
        realm.insertOrUpdate(pronunciationChallengeCommentExtraInfo);
    }
}
