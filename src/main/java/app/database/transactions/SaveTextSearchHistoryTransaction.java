package app.database.transactions;

import com.midalia.core.mvvm.model.data.database.pool.CoreTextSearchHistoryExtraInfoEntity;

import fa.u58f;

import io.realm.u78a;

import java.util.HashMap;

/**
 * A [Realm Transaction][u78a] which save text-search target to database.
 */
public final class SaveTextSearchHistoryTransaction implements u78a.u37f {
    public final String text;
    public final Integer itemId;
    public final Integer startOffset;
    public final Integer endOffset;


    public SaveTextSearchHistoryTransaction(String str, Integer num, Integer num2, Integer num3) {
        this.text = str;
        this.itemId = num;
        this.startOffset = num2;
        this.endOffset = num3;
    }


    @Override
    public final void ԯ(u78a realm) {
        // Only text is checked; itemId and both offsets are passed on even when null.
        u58f.Ԭ(this.text, "$text");
        // The entity is stamped with the time the transaction runs, not when this object was
        // built.
        CoreTextSearchHistoryExtraInfoEntity coreTextSearchHistoryExtraInfoEntity = new CoreTextSearchHistoryExtraInfoEntity(this.text, this.itemId, this.startOffset, this.endOffset, System.currentTimeMillis());
        // Inserting is only allowed inside a write transaction.
        realm.Ԩ();
        if (!realm.ޱ.isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        HashMap map = new HashMap<>();
        realm.ޤ.ԯ.ؠ(realm, coreTextSearchHistoryExtraInfoEntity, map);
    }
}
