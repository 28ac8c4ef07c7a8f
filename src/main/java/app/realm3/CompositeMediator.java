/*
 * Joins several Realm proxy mediators into one by sending each per-class call to the mediator that
 * declared that model class. The constructor builds two lookups, internal name to model class and
 * model class to owning mediator, and freezes the second. Most overrides resolve the class through
 * getModuleFor, which unwraps proxy subclasses with Util.getOriginalModelClass, and forward their
 * arguments unchanged. The schema map and transformerApplied are instead combined across all
 * mediators, and any class no module declared ends in a RealmException.
 */
package app.realm3;

import com.midalia.core.mvvm.model.data.database.text.CoreTextEntity;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Util;
import io.realm.internal.u780;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CompositeMediator extends RealmProxyMediator {
    /**
     * Filled only by the constructor; Ԭ uses it to turn an internal name back into the model class
     * whose mediator should answer.
     */
    public final HashMap classByInternalName = new HashMap();
    /**
     * Keys form the composite's model classes; the map cannot change after construction.
     */
    public final Map<Class<? extends RealmModel>, RealmProxyMediator> modulesByClass;

    /**
     * Modules are scanned in argument order, and a put overwrites, so a class listed by two
     * modules under the same name ends up owned by the later one. Example: A and B both list X as
     * "X"; the first pass stores X to A, the second finds X equals X, does not throw, and replaces
     * it with X to B.
     */
    public CompositeMediator(RealmProxyMediator... moduleMediators) {
        HashMap mediators = new HashMap();
        for (RealmProxyMediator module : moduleMediators) {
            for (Class<? extends RealmModel> modelClass : module.getModelClasses()) {
                String internalName = module.ֈ(modelClass);
                Class existingModelClass = (Class) this.classByInternalName.get(internalName);
                // Only a different class under an already used name is rejected; the same class
                // seen again passes.
                if (existingModelClass != null && !existingModelClass.equals(modelClass)) {
                    // mediators.get(existingModelClass) gives the module that registered the
                    // earlier class, so the message names both modules.
                    throw new IllegalStateException(String.format("It is not allowed for two different model classes to share the same internal name in Realm. The classes %s and %s are being included from the modules '%s' and '%s' and they share the same internal name '%s'.", existingModelClass, modelClass, mediators.get(existingModelClass), module, internalName));
                }
                mediators.put(modelClass, module);
                this.classByInternalName.put(internalName, modelClass);
            }
        }
        this.modulesByClass = Collections.unmodifiableMap(mediators);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final RealmModel ԩ(Realm realm, RealmModel realmObject, HashMap hashMap, Set set) {
        // The object may be a proxy subclass, so its original model class is looked up;
        // getModuleFor unwraps again, which leaves an already original class as it is.
        return getModuleFor(Util.getOriginalModelClass(realmObject.getClass())).ԩ(realm, realmObject, hashMap, set);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> aClass, OsSchemaInfo osSchemaInfo) {
        return getModuleFor(aClass).createColumnInfo(aClass, osSchemaInfo);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final <T extends RealmModel> Class<T> Ԭ(String s) {
        // The name is resolved through the map filled in the constructor, and the owning module
        // then answers for that same name.
        return getModuleFor((Class) this.classByInternalName.get(s)).Ԭ(s);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final HashMap getExpectedObjectSchemaInfoMap() {
        // values() yields a module once for each class it owns, so a module with several classes
        // is asked several times; putAll with the same keys and values leaves the merged result
        // unchanged.
        HashMap infoMap = new HashMap();
        for (RealmProxyMediator mediator : this.modulesByClass.values()) {
            Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = mediator.getExpectedObjectSchemaInfoMap();
            infoMap.putAll(map);
        }
        return infoMap;
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return this.modulesByClass.keySet();
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final String ֏(Class<? extends RealmModel> clazz) {
        // The module receives the unwrapped model class rather than a possible proxy subclass.
        return getModuleFor(clazz).֏(Util.getOriginalModelClass(clazz));
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final boolean ׯ(Class<? extends RealmModel> clazz) {
        return getModuleFor(clazz).ׯ(clazz);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final long ؠ(Realm realm, RealmObject object, HashMap hashMap) {
        return getModuleFor(Util.getOriginalModelClass(object.getClass())).ؠ(realm, object, hashMap);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final long ހ(Realm realm, CoreTextEntity object, HashMap hashMap) {
        return getModuleFor(Util.getOriginalModelClass(object.getClass())).ހ(realm, object, hashMap);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        return getModuleFor(Util.getOriginalModelClass(clazz)).isEmbedded(clazz);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final RealmModel ނ(Class aClass, Object o, u780 row, ColumnInfo columnInfo, List list) {
        return getModuleFor(aClass).ނ(aClass, o, row, columnInfo, list);
    }

    @Override // io.realm.internal.RealmProxyMediator
    public final boolean transformerApplied() {
        // Returns true only when every module reports true; with no classes at all the loop does
        // nothing and the result is true.
        for (Map.Entry<Class<? extends RealmModel>, RealmProxyMediator> entry : this.modulesByClass.entrySet()) {
            RealmProxyMediator mediator = entry.getValue();
            if (!mediator.transformerApplied()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unwraps the class before the lookup; the exception message uses the simple name of the class
     * exactly as passed in.
     */
    public final RealmProxyMediator getModuleFor(Class<? extends RealmModel> originalClazz) {
        Class realmObjectClass = Util.getOriginalModelClass(originalClazz);
        RealmProxyMediator mediator = this.modulesByClass.get(realmObjectClass);
        if (mediator == null) {
            throw new RealmException(originalClazz.getSimpleName() + " is not part of the schema for this Realm");
        }
        return mediator;
    }
}
