/*
 * Realm transaction that marks every text id in the list as saved. It creates an extra-info entity
 * for ids that have none and updates the saved flag on those that already exist. Each entity is
 * written back with insertOrUpdate inside the same transaction.
 */
package app.realm2;

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity;

import app.database.RealmQueries;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExtraInfoBatchTransaction implements Realm.Transaction {
    public final List $textIdList;
    public final boolean $isSave;

    public ExtraInfoBatchTransaction(ArrayList<Integer> $textIdList) {
        this.$textIdList = $textIdList;
        // This constructor fixes the flag to true, so the transaction only sets entities as saved.
        this.$isSave = true;
    }

    @Override
    public final void execute(final Realm realm) {
        List list = $textIdList;
        Intrinsics.checkNotNullParameter(list, "$textIdList");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is read as a Number and unboxed to its int id.
            int currentId = ((Number) it.next()).intValue();
            CoreTextExtraInfoEntity entity = RealmQueries.findByIntField(currentId,
                    realm.where(CoreTextExtraInfoEntity.class), "id");
            // A missing id gets a new entity carrying the flag, while a found entity has its flag
            // changed in place.
            if (entity == null) {
                entity = new CoreTextExtraInfoEntity(currentId, $isSave);
            } else {
                entity.setSaved($isSave);
            }
            realm.insertOrUpdate(entity);
        }
    }
}
