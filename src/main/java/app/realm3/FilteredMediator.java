/*
 * Limits a delegate Realm mediator to a subset of its model classes. The constructor keeps only
 * those requested classes that the delegate itself declares, silently dropping the rest, and a
 * null delegate leaves the set empty. Most per-class overrides first pass through
 * checkClassIncluded, which throws IllegalArgumentException for excluded classes, and then forward
 * their arguments unchanged to the delegate. The schema map is copied from the delegate with
 * excluded classes removed.
 */
package app.realm3;

import com.midalia.core.mvvm.model.data.database.text.CoreTextEntity;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Util;
import io.realm.internal.u780;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FilteredMediator extends RealmProxyMediator {
    public final Set<Class<? extends RealmModel>> allowedClasses;
    public final RealmProxyMediator delegate;

    /**
     * Builds the intersection of the requested classes and the delegate's classes. Example: the
     * delegate has {A, B} and the request is [B, C], which leaves {B}.
     */
    public FilteredMediator(RealmProxyMediator delegate, Collection allowedClasses) {
        this.delegate = delegate;
        HashSet availableClasses = new HashSet();
        // With a null delegate the requested collection is never read, so every checked method
        // throws before reaching the delegate.
        if (delegate != null) {
            Set<Class<? extends RealmModel>> delegateRealmObjects = delegate.getModelClasses();
            for (Class allowedClass : (Collection<Class>) allowedClasses) {
                if (delegateRealmObjects.contains(allowedClass)) {
                    availableClasses.add(allowedClass);
                }
            }
        }
        this.allowedClasses = Collections.unmodifiableSet(availableClasses);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final RealmModel ԩ(Realm realm, RealmModel realmObject, HashMap hashMap, Set set) {
        // The set holds model classes, not proxy subclasses, so the object's class is unwrapped
        // before the check.
        checkClassIncluded(Util.getOriginalModelClass(realmObject.getClass()));
        return this.delegate.ԩ(realm, realmObject, hashMap, set);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> aClass, OsSchemaInfo osSchemaInfo) {
        // aClass is checked exactly as given, without unwrapping, so a proxy subclass is not found
        // in the set.
        checkClassIncluded(aClass);
        return this.delegate.createColumnInfo(aClass, osSchemaInfo);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final <T extends RealmModel> Class<T> Ԭ(String s) {
        return this.delegate.ԫ(s);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap infoMap = new HashMap();
        // Walks the delegate's full schema map and copies only the entries whose class is allowed
        // into a new map.
        for (Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo> entry : (Set<Map.Entry<Class<? extends RealmModel>, OsObjectSchemaInfo>>) this.delegate.getExpectedObjectSchemaInfoMap().entrySet()) {
            if (this.allowedClasses.contains(entry.getKey())) {
                infoMap.put(entry.getKey(), entry.getValue());
            }
        }
        return infoMap;
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the unmodifiable set fixed in the constructor.
        return this.allowedClasses;
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final String ֏(Class<? extends RealmModel> clazz) {
        // Checks the class as given and then forwards its unwrapped form to the delegate.
        checkClassIncluded(clazz);
        return this.delegate.֏(Util.getOriginalModelClass(clazz));
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final boolean ׯ(Class<? extends RealmModel> clazz) {
        return this.delegate.ׯ(clazz);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final long ؠ(Realm realm, RealmObject object, HashMap hashMap) {
        checkClassIncluded(Util.getOriginalModelClass(object.getClass()));
        return this.delegate.ؠ(realm, object, hashMap);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final long ހ(Realm realm, CoreTextEntity object, HashMap hashMap) {
        checkClassIncluded(Util.getOriginalModelClass(object.getClass()));
        return this.delegate.ހ(realm, object, hashMap);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The unwrapped class is checked, but the delegate receives clazz as passed in.
        checkClassIncluded(Util.getOriginalModelClass(clazz));
        return this.delegate.isEmbedded(clazz);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final RealmModel ނ(Class aClass, Object o, u780 row, ColumnInfo columnInfo, List list) {
        checkClassIncluded(aClass);
        return this.delegate.ނ(aClass, o, row, columnInfo, list);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final boolean transformerApplied() {
        // A null delegate counts as true.
        RealmProxyMediator mediator = this.delegate;
        if (mediator == null) {
            return true;
        }
        return mediator.transformerApplied();
    }

    /**
     * Single inclusion rule shared by the checked overrides; the message uses the class's simple
     * name.
     */
    public final void checkClassIncluded(Class<? extends RealmModel> realmObjectClass) {
        if (!this.allowedClasses.contains(realmObjectClass)) {
            throw new IllegalArgumentException(realmObjectClass.getSimpleName() + " is not part of the schema for this Realm");
        }
    }
}
