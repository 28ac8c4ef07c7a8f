/*
 * Upserts a batch of per-item extra-info records inside one Realm transaction, with kind choosing
 * the record family. Kind 0 reads items as pronunciation-challenge extras and copies their reply,
 * listened and like counters onto the stored record. Any other kind reads items as caption saves
 * and copies only the saved flag. For each item the stored record is looked up by its "id" field
 * and created when absent, then written back with insertOrUpdate. An empty list makes no writes.
 */
package app.db.transaction;

import com.midalia.core.mvvm.model.data.caption.CoreCaptionSaveData;
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Iterator;
import java.util.List;

import org.garratra.mvvm.model.data.challenge.PronunciationChallengeExtraData;
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo;

public final class BatchExtraInfoTransaction implements Realm.Transaction {
    public final int kind;
    public final List items;

    public BatchExtraInfoTransaction(int n, List list) {
        this.kind = n;
        this.items = list;
    }

    @Override
    public final void execute(Realm realm) {
        Iterator iterator;
        // default is written before case 0, but dispatch still picks case 0 for kind 0; each
        // branch ends in its own return, so neither falls into the other.
        switch (this.kind) {

            default: {
                // Fails before any write if items is null, so a transaction never runs
                // half-applied because of a missing list.
                Intrinsics.checkNotNullParameter(this.items, "$saves");
                iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    CoreCaptionSaveData.Save save = (CoreCaptionSaveData.Save) iterator.next();
                    RealmQuery query = realm.where(CoreCaptionExtraInfoEntity.class);
                    query.equalTo("id", save.getId());
                    CoreCaptionExtraInfoEntity entity = (CoreCaptionExtraInfoEntity) query.findFirst();
                    CoreCaptionExtraInfoEntity savedEntity;
                    // A caption with no stored entity gets a new one built from its id and saved
                    // flag; an existing entity keeps its other fields and only saved changes.
                    if (entity == null) {
                        savedEntity = new CoreCaptionExtraInfoEntity(save.getId(), save.getSaved());
                    } else {
                        entity.setSaved(save.getSaved());
                        savedEntity = entity;
                    }
                    realm.insertOrUpdate(savedEntity);
                }

            }
            return;

            case 0: {
                Intrinsics.checkNotNullParameter(this.items, "$extraInfoList");
                iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    PronunciationChallengeExtraData.Extra extra = (PronunciationChallengeExtraData.Extra) iterator.next();
                    RealmQuery where = realm.where(PronunciationChallengeExtraInfo.class);
                    where.equalTo("id", extra.getId());
                    PronunciationChallengeExtraInfo pronunciationChallengeExtraInfo = (PronunciationChallengeExtraInfo) where.findFirst();
                    if (pronunciationChallengeExtraInfo == null) {
                        // A missing record starts with the incoming counters and both boolean
                        // flags false.
                        pronunciationChallengeExtraInfo = new PronunciationChallengeExtraInfo(
                                extra.getId(),
                                extra.getTotalReplies(),
                                extra.getTotalListened(),
                                extra.getTotalLikes(),
                                false,
                                false);
                    }
                    // These setters matter only for records already stored: they take the server
                    // counters while keeping the record's own boolean flags. For example, a stored
                    // record with likes 3 and an incoming 5 ends with 5.
                    pronunciationChallengeExtraInfo.setTotalLikes(extra.getTotalLikes());
                    pronunciationChallengeExtraInfo.setTotalListened(extra.getTotalListened());
                    pronunciationChallengeExtraInfo.setTotalReplies(extra.getTotalReplies());
                    realm.insertOrUpdate(pronunciationChallengeExtraInfo);
                }

            }
            return;
        }
    }
}
