/*
 * Realm transaction that looks up the extra-info entity for one text id and hands it back through
 * a shared Ref holder. When none exists, it creates and inserts an unsaved one. After the
 * transaction, callers read the holder's element to get the entity.
 */
package app.realm2;

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity;

import app.database.RealmQueries;
import io.realm.Realm;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ExtraInfoSaveTransaction implements Realm.Transaction {
    public final Ref.ObjectRef $textExtraInfoEntity;
    public final int $textId;

    public ExtraInfoSaveTransaction(int $textId, Ref.ObjectRef $textExtraInfoEntity) {
        this.$textExtraInfoEntity = $textExtraInfoEntity;
        this.$textId = $textId;
    }

    @Override
    public final void execute(final Realm realm) {
        Ref.ObjectRef objectRef = $textExtraInfoEntity;
        Intrinsics.checkNotNullParameter(objectRef, "$textExtraInfoEntity");
        Object object = RealmQueries.findByIntField($textId, realm.where(CoreTextExtraInfoEntity.class), "id");
        // The holder is overwritten with the lookup result first, so any earlier value is dropped
        // even when nothing is found.
        objectRef.element = object;
        if (objectRef.element == null) {
            CoreTextExtraInfoEntity entity = new CoreTextExtraInfoEntity($textId, false);
            objectRef.element = entity;
            realm.insertOrUpdate(entity);
        }
    }
}
