/*
 * Wraps one untyped source object and reads it differently in each callback: as a function, as a
 * messaging holder, or as a list of text save records. The transformation passes values through
 * untouched. The Realm transaction inserts or updates one extra-info row per save record.
 */
package app.callbacks;

import com.google.firebase.messaging.u796;
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity;
import com.midalia.core.mvvm.model.data.text.CoreTextSaveData;

import functions.Function1;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.Task;
import transforms.Transformation;

public final class SaveTextExtraInfoTask implements OnSuccessListener, OnCompleteListener, Realm.Transaction, Transformation {
    public final Object source;

    public SaveTextExtraInfoTask(Object source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        // Passes the value through unchanged.
        return obj;
    }

    /**
     * The success result is passed straight to the function held as the source.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((Function1) this.source).invoke(obj);
    }

    /**
     * The task and its result are ignored, and null is passed through the source's field instead.
     */
    @Override
    public final void onComplete(Task task) {
        ((u796.u37f) this.source).Ԩ.Ԫ(null);
    }

    @Override
    public final void execute(Realm realm) {
        // Each save record is matched to a stored entity by id and then written back.
        List saves = (List) this.source;
        for (CoreTextSaveData.Save save : (List<CoreTextSaveData.Save>) saves) {
            RealmQuery query = realm.where(CoreTextExtraInfoEntity.class);
            query.equalTo("id", save.getId());
            CoreTextExtraInfoEntity extraInfoEntity = (CoreTextExtraInfoEntity) query.findFirst();
            // A missing entity is created with both the id and the saved flag. An existing one
            // only has its saved flag changed, so its other fields keep their stored values.
            if (extraInfoEntity == null) {
                extraInfoEntity = new CoreTextExtraInfoEntity(save.getId(), save.getSaved());
            } else {
                extraInfoEntity.setSaved(save.getSaved());
            }
            // Both branches write through insertOrUpdate. If the list holds the same id twice, the
            // later record's saved value is what remains.
            realm.insertOrUpdate(extraInfoEntity);
        }
    }
}
