/*
 * Connects two model classes to Realm storage: CoreMidaLiaAnalyticExtraInfoEntity, keyed by a
 * string id with jsonObject and isWaiting, and CoreTextSearchHistoryExtraInfoEntity, with text,
 * three nullable numeric ids and inquiredAt and no key. Every method picks its branch by comparing
 * the class with equals; a class that is neither throws what Ԯ or ԯ returns. The copy method and ނ
 * build proxies by first setting the thread-local RealmObjectContext from BaseRealm.ࡠ with a
 * realm, a row and column info, then constructing the proxy, then calling Ϳ() on the context. The
 * two row-writing methods skip proxies and call the native Table setters directly, using table.ޢ
 * and the column keys that createColumnInfo stores.
 */
package io.realm;

import com.midalia.core.mvvm.model.data.database.pool.CoreTextSearchHistoryExtraInfoEntity;
import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity;
import com.midalia.core.mvvm.model.data.database.text.CoreTextEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The branches match exact classes only, so any other subclass of a model class reaches the throw.
 * The methods that take an object first turn a proxy into its superclass.
 */
@RealmModule
class PoolTableModuleMediator extends RealmProxyMediator {

    /**
     * Holds the two model classes in an unmodifiable view, so callers of getModelClasses cannot
     * add or remove classes.
     */
    public static final Set<Class<? extends RealmModel>> modelClasses;

    static {
        HashSet modelClassSet = new HashSet<>(2);
        modelClassSet.add(CoreMidaLiaAnalyticExtraInfoEntity.class);
        modelClassSet.add(CoreTextSearchHistoryExtraInfoEntity.class);
        modelClasses = Collections.unmodifiableSet(modelClassSet);
    }

    public PoolTableModuleMediator() {}

    /**
     * Returns a managed object for obj. A proxy that is not frozen and is attached to a realm
     * throws if its realm's ޣ differs from this realm's, and is returned unchanged if its ޤ.ԩ
     * equals this realm's. Other objects first go to the cache, which maps each source object to
     * the proxy made for it. CoreMidaLiaAnalyticExtraInfoEntity then updates or inserts by id.
     * CoreTextSearchHistoryExtraInfoEntity always inserts.
     */
    @Override
    public final RealmModel ԩ(Realm realm, RealmModel obj, HashMap cache, Set flags) {
        // Proxy classes subclass the model class, so getSuperclass gives back the model class;
        // without it a proxy would match neither equals check and would reach the throw.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        if (clazz.equals(CoreMidaLiaAnalyticExtraInfoEntity.class)) {
            // For this class the fields ԫ, Ԭ and ԭ hold the column keys for id, jsonObject and
            // isWaiting, as createColumnInfo sets them.
            com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.CoreMidaLiaAnalyticExtraInfoEntityColumnInfo columnInfo = (com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.CoreMidaLiaAnalyticExtraInfoEntityColumnInfo) realm.ࡡ.Ϳ(CoreMidaLiaAnalyticExtraInfoEntity.class);
            CoreMidaLiaAnalyticExtraInfoEntity entity = (CoreMidaLiaAnalyticExtraInfoEntity) obj;
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.ԩ;
            // Frozen proxies and unattached objects skip these checks and are copied like plain
            // objects.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm sourceRealm = proxy.Ԩ().ԫ;
                    if (sourceRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (sourceRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContextHolder = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            // A hit means this same source object was already copied in this call, so the same
            // proxy is returned and no second row is made.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(entity);
            if (cachedProxy != null) {
                entity = (CoreMidaLiaAnalyticExtraInfoEntity) cachedProxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(CoreMidaLiaAnalyticExtraInfoEntity.class);
                // A result of -1 takes the insert path. Any other value is used as the key of the
                // existing row whose id matches.
                long rowKey = table.Ԩ(columnInfo.ԫ, entity.realmGet$id());
                CoreMidaLiaAnalyticExtraInfoEntity managedEntity;
                // Acts as a flag: 0 means insert and 1 means update.
                int updateExisting;
                if (rowKey == -1L) {
                    managedEntity = null;
                    updateExisting = 0;
                } else {
                    try {
                        // The context holds the found row only while the proxy is constructed; the
                        // finally block runs Ϳ() even if construction throws.
                        objectContext.Ԩ(realm, table.ׯ(rowKey), columnInfo, Collections.emptyList());
                        managedEntity = new com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy();
                        // The cache entry is added before the values are written, so the update
                        // path returns this proxy and not a new one.
                        cache.put(entity, managedEntity);
                    } finally {
                        objectContext.Ϳ();
                    }
                    updateExisting = 1;
                }
                if (updateExisting != 0) {
                    // A row with this primary key exists: overwrite its values
                    Table builderTable = schema.Ԩ(CoreMidaLiaAnalyticExtraInfoEntity.class);
                    // On the update path the builder writes all three columns with the given
                    // flags, replacing the stored values; the proxy made above is what the method
                    // returns.
                    OsObjectBuilder builder = new OsObjectBuilder(builderTable, flags);
                    builder.Ԭ(columnInfo.ԫ, entity.realmGet$id());
                    builder.Ԭ(columnInfo.Ԭ, entity.realmGet$jsonObject());
                    builder.Ϳ(columnInfo.ԭ, entity.realmGet$isWaiting());
                    builder.ԯ();
                } else {
                    // Lookup for the insert path, done again before anything is written.
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(entity);
                    if (cachedCopy != null) {
                        managedEntity = (CoreMidaLiaAnalyticExtraInfoEntity) cachedCopy;
                    } else {
                        Table builderTable = schema.Ԩ(CoreMidaLiaAnalyticExtraInfoEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(builderTable, flags);
                        builder.Ԭ(columnInfo.ԫ, entity.realmGet$id());
                        builder.Ԭ(columnInfo.Ԭ, entity.realmGet$jsonObject());
                        builder.Ϳ(columnInfo.ԭ, entity.realmGet$isWaiting());
                        // The builder writes id, jsonObject and isWaiting and returns an
                        // UncheckedRow; a new proxy is then bound to that row through the context.
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                        newObjectContext.Ԩ(realm, row, schema.Ϳ(CoreMidaLiaAnalyticExtraInfoEntity.class), Collections.emptyList());
                        managedEntity = new com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy();
                        newObjectContext.Ϳ();
                        // The entry lets later references to the same source object reuse this
                        // proxy.
                        cache.put(entity, managedEntity);
                    }
                }
                entity = managedEntity;
            }
            return (RealmModel) clazz.cast(entity);
        }
        // This class has no id lookup. A source object that is not in the cache always gets a new
        // row, so copying two unmanaged objects with equal fields makes two rows.
        if (clazz.equals(CoreTextSearchHistoryExtraInfoEntity.class)) {
            com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.CoreTextSearchHistoryExtraInfoEntityColumnInfo columnInfo = (com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.CoreTextSearchHistoryExtraInfoEntityColumnInfo) realm.ࡡ.Ϳ(CoreTextSearchHistoryExtraInfoEntity.class);
            CoreTextSearchHistoryExtraInfoEntity entity = (CoreTextSearchHistoryExtraInfoEntity) obj;
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.ԩ;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm sourceRealm = proxy.Ԩ().ԫ;
                    if (sourceRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Already managed by this Realm
                    if (sourceRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) clazz.cast(entity);
                    }
                }
            }
            ThreadLocal objectContextHolder = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(entity);
            if (cachedProxy != null) {
                entity = (CoreTextSearchHistoryExtraInfoEntity) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(entity);
                if (cachedCopy != null) {
                    entity = (CoreTextSearchHistoryExtraInfoEntity) cachedCopy;
                } else {
                    // Five columns are written in the order the column info holds them: text,
                    // captionId, videoId, speakingId and inquiredAt.
                    RealmSchema schema = realm.ࡡ;
                    Table table = schema.Ԩ(CoreTextSearchHistoryExtraInfoEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.Ԭ(columnInfo.ԫ, entity.realmGet$text());
                    builder.Ԩ(columnInfo.Ԭ, entity.realmGet$captionId());
                    builder.Ԩ(columnInfo.ԭ, entity.realmGet$videoId());
                    builder.Ԩ(columnInfo.Ԯ, entity.realmGet$speakingId());
                    builder.ԫ(columnInfo.ԯ, entity.realmGet$inquiredAt());
                    UncheckedRow row = builder.Ԯ();
                    BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContextHolder.get();
                    newObjectContext.Ԩ(realm, row, schema.Ϳ(CoreTextSearchHistoryExtraInfoEntity.class), Collections.emptyList());
                    // As above, the context is set with the new row just before this proxy is
                    // constructed and cleared right after.
                    CoreTextSearchHistoryExtraInfoEntity managedEntity = new com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy();
                    newObjectContext.Ϳ();
                    cache.put(entity, managedEntity);
                    entity = managedEntity;
                }
            }
            return (RealmModel) clazz.cast(entity);
        }
        throw Ԯ(clazz);
    }

    /**
     * Builds the column info for one model class from its object schema, which is found by the
     * same name string that ֏ returns. The count given to the constructor equals the number of
     * columns set below: 3 and 5.
     */
    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        Ϳ(clazz);

        if (clazz.equals(CoreMidaLiaAnalyticExtraInfoEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.ԩ;
            com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.CoreMidaLiaAnalyticExtraInfoEntityColumnInfo columnInfo = new com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.CoreMidaLiaAnalyticExtraInfoEntityColumnInfo(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("CoreMidaLiaAnalyticExtraInfoEntity");
            // The field names are reused across the two classes with different meanings. ԫ is id
            // here but text for the other class, so code that reads these fields must know which
            // class's column info it holds.
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("jsonObject", "jsonObject", objectSchemaInfo);
            columnInfo.ԭ = columnInfo.Ϳ("isWaiting", "isWaiting", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(CoreTextSearchHistoryExtraInfoEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.ԩ;
            com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.CoreTextSearchHistoryExtraInfoEntityColumnInfo columnInfo = new com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.CoreTextSearchHistoryExtraInfoEntityColumnInfo(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("CoreTextSearchHistoryExtraInfoEntity");
            // ԫ to ԯ are text, captionId, videoId, speakingId and inquiredAt in that order,
            // matching the builder and setter calls in the other methods.
            columnInfo.ԫ = columnInfo.Ϳ("text", "text", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("captionId", "captionId", objectSchemaInfo);
            columnInfo.ԭ = columnInfo.Ϳ("videoId", "videoId", objectSchemaInfo);
            columnInfo.Ԯ = columnInfo.Ϳ("speakingId", "speakingId", objectSchemaInfo);
            columnInfo.ԯ = columnInfo.Ϳ("inquiredAt", "inquiredAt", objectSchemaInfo);
            return columnInfo;
        }
        throw Ԯ(clazz);
    }

    /**
     * Turns a stored class-name string back into its model class, the reverse of ֏; an unknown
     * name throws what ԯ returns. Ԩ(className) runs before the comparisons.
     */
    @Override
    public final Class<? extends RealmModel> Ԭ(String className) {
        Ԩ(className);

        if (className.equals("CoreMidaLiaAnalyticExtraInfoEntity")) {
            return CoreMidaLiaAnalyticExtraInfoEntity.class;
        }
        if (className.equals("CoreTextSearchHistoryExtraInfoEntity")) {
            return CoreTextSearchHistoryExtraInfoEntity.class;
        }
        throw ԯ(className);
    }

    /**
     * Builds a new map on each call, pairing each model class with the static ԩ schema info of its
     * proxy class.
     */
    @Override
    public final HashMap getExpectedObjectSchemaInfoMap() {
        HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(2);
        map.put(CoreMidaLiaAnalyticExtraInfoEntity.class, com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.ԩ);
        map.put(CoreTextSearchHistoryExtraInfoEntity.class, com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.ԩ);
        return map;
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Gives the name string for each class; it must match the names used in createColumnInfo and
     * in Ԭ, or the lookups there would not find each other.
     */
    @Override
    public final String ֏(Class<? extends RealmModel> clazz) {
        if (clazz.equals(CoreMidaLiaAnalyticExtraInfoEntity.class)) {
            return "CoreMidaLiaAnalyticExtraInfoEntity";
        }
        if (clazz.equals(CoreTextSearchHistoryExtraInfoEntity.class)) {
            return "CoreTextSearchHistoryExtraInfoEntity";
        }
        throw Ԯ(clazz);
    }

    /**
     * True only for CoreMidaLiaAnalyticExtraInfoEntity and its subclasses, proxies included; false
     * for CoreTextSearchHistoryExtraInfoEntity.
     */
    @Override
    public final boolean ׯ(Class<? extends RealmModel> clazz) {
        return CoreMidaLiaAnalyticExtraInfoEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object as a new row and returns its row key. A proxy that is not frozen and
     * already belongs to a realm with the same ޤ.ԩ returns its own row's ޕ() with nothing written.
     * The cache maps each source object to its row key, not to a proxy.
     */
    @Override
    public final long ؠ(Realm realm, RealmObject newObject, HashMap cache) {
        Class clazz = (newObject instanceof RealmObjectProxy) ? newObject.getClass().getSuperclass() : newObject.getClass();
        if (clazz.equals(CoreMidaLiaAnalyticExtraInfoEntity.class)) {
            CoreMidaLiaAnalyticExtraInfoEntity entity = (CoreMidaLiaAnalyticExtraInfoEntity) newObject;
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.ԩ;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(CoreMidaLiaAnalyticExtraInfoEntity.class);
            long tablePointer = table.ޢ;
            com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.CoreMidaLiaAnalyticExtraInfoEntityColumnInfo columnInfo = (com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.CoreMidaLiaAnalyticExtraInfoEntityColumnInfo) realm.ࡡ.Ϳ(CoreMidaLiaAnalyticExtraInfoEntity.class);
            long primaryKeyColumn = columnInfo.ԫ;
            String primaryKey = entity.realmGet$id();
            // A null id skips the search and counts as -1, so it goes straight to row creation. A
            // non-null id already in the table goes to Table.ބ(primaryKey), and no row is written.
            if ((primaryKey != null ? Table.nativeFindFirstString(tablePointer, primaryKeyColumn, primaryKey) : -1L) != -1L) {
                // The primary key is already taken
                Table.ބ(primaryKey);
                throw null;
            }
            // The row is created with its id already set, so only the two other columns are
            // written below.
            long rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
            cache.put(entity, rowKey);
            String jsonObject = entity.realmGet$jsonObject();
            // Null fields are skipped here, so a new row keeps the column's initial value; the
            // second row-writing method writes an explicit null instead.
            if (jsonObject != null) {
                Table.nativeSetString(tablePointer, columnInfo.Ԭ, rowKey, jsonObject, false);
            }
            // isWaiting is written every time, with no null check.
            Table.nativeSetBoolean(tablePointer, columnInfo.ԭ, rowKey, entity.realmGet$isWaiting(), false);
            return rowKey;
        } else if (clazz.equals(CoreTextSearchHistoryExtraInfoEntity.class)) {
            CoreTextSearchHistoryExtraInfoEntity entity = (CoreTextSearchHistoryExtraInfoEntity) newObject;
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.ԩ;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(CoreTextSearchHistoryExtraInfoEntity.class);
            long tablePointer = table.ޢ;
            com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.CoreTextSearchHistoryExtraInfoEntityColumnInfo columnInfo = (com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.CoreTextSearchHistoryExtraInfoEntityColumnInfo) realm.ࡡ.Ϳ(CoreTextSearchHistoryExtraInfoEntity.class);
            // With no key, every call makes a new row; the four fields below are written only when
            // not null, and inquiredAt is always written.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String text = entity.realmGet$text();
            if (text != null) {
                Table.nativeSetString(tablePointer, columnInfo.ԫ, rowKey, text, false);
            }
            Number captionId = entity.realmGet$captionId();
            if (captionId != null) {
                Table.nativeSetLong(tablePointer, columnInfo.Ԭ, rowKey, captionId.longValue(), false);
            }
            Number videoId = entity.realmGet$videoId();
            if (videoId != null) {
                Table.nativeSetLong(tablePointer, columnInfo.ԭ, rowKey, videoId.longValue(), false);
            }
            Number speakingId = entity.realmGet$speakingId();
            if (speakingId != null) {
                Table.nativeSetLong(tablePointer, columnInfo.Ԯ, rowKey, speakingId.longValue(), false);
            }
            Table.nativeSetLong(tablePointer, columnInfo.ԯ, rowKey, entity.realmGet$inquiredAt(), false);
            return rowKey;
        } else {
            throw Ԯ(clazz);
        }
    }

    /**
     * Same layout as the method above, but for CoreMidaLiaAnalyticExtraInfoEntity it reuses a row
     * whose id matches instead of rejecting it. Null fields are written as explicit nulls so that
     * a reused row loses its old values.
     */
    @Override
    public final long ހ(Realm realm, CoreTextEntity obj, HashMap cache) {
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        if (clazz.equals(CoreMidaLiaAnalyticExtraInfoEntity.class)) {
            CoreMidaLiaAnalyticExtraInfoEntity entity = (CoreMidaLiaAnalyticExtraInfoEntity) (Object) obj;
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.ԩ;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(CoreMidaLiaAnalyticExtraInfoEntity.class);
            long tablePointer = table.ޢ;
            com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.CoreMidaLiaAnalyticExtraInfoEntityColumnInfo columnInfo = (com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy.CoreMidaLiaAnalyticExtraInfoEntityColumnInfo) realm.ࡡ.Ϳ(CoreMidaLiaAnalyticExtraInfoEntity.class);
            long primaryKeyColumn = columnInfo.ԫ;
            String primaryKey = entity.realmGet$id();
            // Example: the table has id "a" with jsonObject "x", and the object has id "a" with
            // jsonObject null. The search finds that row, jsonObject is set to null, isWaiting is
            // overwritten, and the same row key is returned.
            long rowKey;
            if (primaryKey != null) {
                rowKey = Table.nativeFindFirstString(tablePointer, primaryKeyColumn, primaryKey);
            } else {
                rowKey = -1L;
            }
            // Reuse the row with the same primary key, or create one
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, primaryKey);
            }
            cache.put(entity, rowKey);
            String jsonObject = entity.realmGet$jsonObject();
            if (jsonObject != null) {
                Table.nativeSetString(tablePointer, columnInfo.Ԭ, rowKey, jsonObject, false);
            } else {
                // An explicit null is needed because the row may be an existing one; skipping the
                // write would leave its old jsonObject in place.
                Table.nativeSetNull(tablePointer, columnInfo.Ԭ, rowKey, false);
            }
            Table.nativeSetBoolean(tablePointer, columnInfo.ԭ, rowKey, entity.realmGet$isWaiting(), false);
            return rowKey;
        } else if (clazz.equals(CoreTextSearchHistoryExtraInfoEntity.class)) {
            CoreTextSearchHistoryExtraInfoEntity entity = (CoreTextSearchHistoryExtraInfoEntity) (Object) obj;
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.ԩ;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(CoreTextSearchHistoryExtraInfoEntity.class);
            long tablePointer = table.ޢ;
            com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.CoreTextSearchHistoryExtraInfoEntityColumnInfo columnInfo = (com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy.CoreTextSearchHistoryExtraInfoEntityColumnInfo) realm.ࡡ.Ϳ(CoreTextSearchHistoryExtraInfoEntity.class);
            // Even here this class always gets a new row, since it has no id column to match on.
            long rowKey = OsObject.createRow(table);
            cache.put(entity, rowKey);
            String text = entity.realmGet$text();
            if (text != null) {
                Table.nativeSetString(tablePointer, columnInfo.ԫ, rowKey, text, false);
            } else {
                // Each nullable column gets setNull when its value is null, the same way as
                // jsonObject above.
                Table.nativeSetNull(tablePointer, columnInfo.ԫ, rowKey, false);
            }
            Number captionId = entity.realmGet$captionId();
            if (captionId != null) {
                Table.nativeSetLong(tablePointer, columnInfo.Ԭ, rowKey, captionId.longValue(), false);
            } else {
                Table.nativeSetNull(tablePointer, columnInfo.Ԭ, rowKey, false);
            }
            Number videoId = entity.realmGet$videoId();
            if (videoId != null) {
                Table.nativeSetLong(tablePointer, columnInfo.ԭ, rowKey, videoId.longValue(), false);
            } else {
                Table.nativeSetNull(tablePointer, columnInfo.ԭ, rowKey, false);
            }
            Number speakingId = entity.realmGet$speakingId();
            if (speakingId != null) {
                Table.nativeSetLong(tablePointer, columnInfo.Ԯ, rowKey, speakingId.longValue(), false);
            } else {
                Table.nativeSetNull(tablePointer, columnInfo.Ԯ, rowKey, false);
            }
            Table.nativeSetLong(tablePointer, columnInfo.ԯ, rowKey, entity.realmGet$inquiredAt(), false);
            return rowKey;
        } else {
            throw Ԯ(clazz);
        }
    }

    /**
     * Makes a proxy for the given class bound to row. The context is set before Ϳ(clazz) and the
     * class checks run, and the finally block clears it on every path, including the throw for an
     * unknown class.
     */
    @Override
    public final RealmModel ނ(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, List excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.ࡠ.get();
        try {
            objectContext.Ԩ((BaseRealm) baseRealm, row, columnInfo, excludeFields);
            Ϳ(clazz);

            if (clazz.equals(CoreMidaLiaAnalyticExtraInfoEntity.class)) {
                return (RealmModel) clazz.cast(new com_midalia_core_mvvm_model_data_database_pool_CoreMidaLiaAnalyticExtraInfoEntityRealmProxy());
            }
            if (clazz.equals(CoreTextSearchHistoryExtraInfoEntity.class)) {
                return (RealmModel) clazz.cast(new com_midalia_core_mvvm_model_data_database_pool_CoreTextSearchHistoryExtraInfoEntityRealmProxy());
            }
            throw Ԯ(clazz);
        } finally {
            objectContext.Ϳ();
        }
    }

    /**
     * Both model classes give false; any other class throws, not returning false.
     */
    @Override
    public final <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(CoreMidaLiaAnalyticExtraInfoEntity.class)) {
            return false;
        }
        if (clazz.equals(CoreTextSearchHistoryExtraInfoEntity.class)) {
            return false;
        }
        throw Ԯ(clazz);
    }

    /**
     * Returns true on every call.
     */
    @Override
    public final boolean transformerApplied(){ return true;  }    
    
}
