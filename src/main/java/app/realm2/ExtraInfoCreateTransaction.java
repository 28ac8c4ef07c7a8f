/*
 * Realm transaction that makes sure an extra-info entity exists for one text id. It inserts a new
 * unsaved entity only when no entity with that id is found, and leaves an existing entity
 * untouched.
 */
package app.realm2;

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity;

import app.database.RealmQueries;
import io.realm.Realm;

public final class ExtraInfoCreateTransaction implements Realm.Transaction {
    public final int $textId;

    public ExtraInfoCreateTransaction(int $textId) {
        this.$textId = $textId;
    }

    @Override
    public final void execute(final Realm realm) {
        Object object = RealmQueries.findByIntField($textId, realm.where(CoreTextExtraInfoEntity.class), "id");
        if ((CoreTextExtraInfoEntity) object == null) {
            realm.insertOrUpdate(new CoreTextExtraInfoEntity($textId, false));
        }
    }
}
