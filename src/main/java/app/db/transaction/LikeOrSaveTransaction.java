/*
 * Applies a like toggle or a saved flag inside one Realm transaction, with kind choosing which.
 * Kind 0 loads or creates a zeroed pronunciation-challenge record for id. It moves the like count
 * by one only when the liked flag really changes, then clamps the count and stores the flag. Any
 * other kind sets the saved flag on the text extra-info entity for id, creating that entity if
 * missing.
 */
package app.db.transaction;

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity;

import app.database.RealmQueries;

import io.realm.Realm;
import io.realm.RealmQuery;

import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo;

public final class LikeOrSaveTransaction implements Realm.Transaction {
    public final int id;
    public final int kind;
    public final boolean liked;

    /**
     * The first argument is the id and the second the kind, even though kind is assigned first.
     */
    public LikeOrSaveTransaction(int n, int n2, boolean bl) {
        this.kind = n2;
        this.id = n;
        this.liked = bl;
    }

    @Override
    public final void execute(Realm realm) {
        CoreTextExtraInfoEntity savedEntity;
        switch (this.kind) {

            case 0:
                int id = this.id;
                boolean bl = liked;
                RealmQuery where = realm.where(PronunciationChallengeExtraInfo.class);
                PronunciationChallengeExtraInfo pronunciationChallengeExtraInfo = (PronunciationChallengeExtraInfo) RealmQueries.findByIntField(id, where, "id");
                if (pronunciationChallengeExtraInfo == null) {
                    pronunciationChallengeExtraInfo = new PronunciationChallengeExtraInfo(id, 0, 0, 0, false, false);
                }
                // Repeating the current state changes nothing. For example, liked false with 5
                // likes and bl true gives 6, while a second call with true leaves 6.
                if (pronunciationChallengeExtraInfo.getLiked() != bl) {
                    int totalLikes = pronunciationChallengeExtraInfo.getTotalLikes();
                    int n = 1;
                    if (!bl) {
                        n = -1;
                    }
                    pronunciationChallengeExtraInfo.setTotalLikes(totalLikes + n);
                }
                // Keep the like count consistent with the liked flag.
                if (pronunciationChallengeExtraInfo.getTotalLikes() < 0) {
                    // Unliking a record whose count is already 0 would give -1, so the count is
                    // floored at 0.
                    pronunciationChallengeExtraInfo.setTotalLikes(0);
                }
                // A record that was already liked but holds 0 likes would be left at 0 by the step
                // above. A liked record therefore always counts at least 1.
                if (bl && pronunciationChallengeExtraInfo.getTotalLikes() == 0) {
                    pronunciationChallengeExtraInfo.setTotalLikes(1);
                }
                pronunciationChallengeExtraInfo.setLiked(bl);
                realm.insertOrUpdate(pronunciationChallengeExtraInfo);

                break;

            default:
                int id2 = this.id;
                boolean bl2 = liked;
                RealmQuery where2 = realm.where(CoreTextExtraInfoEntity.class);
                CoreTextExtraInfoEntity entity = (CoreTextExtraInfoEntity) RealmQueries.findByIntField(id2, where2, "id");
                if (entity == null) {
                    savedEntity = new CoreTextExtraInfoEntity(id2, bl2);
                } else {
                    entity.setSaved(bl2);
                    savedEntity = entity;
                }
                realm.insertOrUpdate(savedEntity);

                break;
        }
    }
}
