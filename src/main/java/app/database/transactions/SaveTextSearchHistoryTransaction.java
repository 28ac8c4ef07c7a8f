/*
 * Records one text-search entry in the Realm database: the constructor captures the searched text,
 * item id and offsets, and execute builds an entity stamped with the current time and inserts or
 * replaces it.
 */
package app.database.transactions;

import com.midalia.core.mvvm.model.data.database.pool.CoreTextSearchHistoryExtraInfoEntity;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;


/**
 * A [Realm Transaction][Realm.Transaction] which save text-search target to database.
 */
public final class SaveTextSearchHistoryTransaction implements Realm.Transaction {
    public final String text;
    /**
     * itemId and both offsets may be null; only text is checked before use.
     */
    public final Integer itemId;
    public final Integer startOffset;
    public final Integer endOffset;


    public SaveTextSearchHistoryTransaction(String text, Integer itemId, Integer startOffset, Integer endOffset) {
        this.text = text;
        this.itemId = itemId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }


    @Override
    public final void execute(Realm realm) {
        // Throws when text is null, before anything is written.
        Intrinsics.checkNotNullParameter(this.text, "$text");
        // The timestamp is taken when the transaction runs, not when it is constructed.
        CoreTextSearchHistoryExtraInfoEntity coreTextSearchHistoryExtraInfoEntity = new CoreTextSearchHistoryExtraInfoEntity(this.text, this.itemId, this.startOffset, this.endOffset, System.currentTimeMillis());
        // Inserting is only allowed inside a write transaction.
        realm.insertOrUpdate(coreTextSearchHistoryExtraInfoEntity);
    }
}
