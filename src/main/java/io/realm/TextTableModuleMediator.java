/*
 * Binds two Realm model classes, CoreTextEntity and CoreTextDefinitionEntity, to storage, and most
 * methods taking a class or an object branch on these two and throw the result of
 * RealmProxyMediator.Ԯ for any other. The object-taking methods step up from a RealmObjectProxy
 * subclass to its superclass to find the model class. ԩ copies an object in and returns a managed
 * proxy, while ؠ and ހ write fields straight into native rows and return row keys. Every proxy is
 * built between Ԩ and Ϳ calls on the thread's BaseRealm.ࡠ context.
 */
package io.realm;

import com.midalia.core.mvvm.model.data.database.text.CoreTextDefinitionEntity;
import com.midalia.core.mvvm.model.data.database.text.CoreTextEntity;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RealmModule
class TextTableModuleMediator extends RealmProxyMediator {
    /**
     * Holds exactly the two model classes. It is filled once in the static block, and ՠ hands out
     * this same instance.
     */
    public static final Set<Class<? extends RealmModel>> Ϳ;

    static {
        // Capacity 2 matches the two classes added just below.
        HashSet modelClasses = new HashSet<>(2);
        modelClasses.add(CoreTextEntity.class);
        modelClasses.add(CoreTextDefinitionEntity.class);
        // The unmodifiable wrapper stops callers of ՠ from changing the set, so any add or remove
        // through it throws UnsupportedOperationException.
        Ϳ = Collections.unmodifiableSet(modelClasses);
    }

    public TextTableModuleMediator() {}

    /**
     * Copies object into realm and returns a managed instance typed as its model class. For each
     * class there are three outcomes. An unfrozen proxy owned by a realm whose ޤ.ԩ equals this
     * realm's comes back unchanged. A source object already in cache returns its cached proxy.
     * Otherwise a proxy over a new row, or over an existing CoreTextEntity row with the same id,
     * is made and cached. flags is passed to every OsObjectBuilder.
     */
    @Override
    public final RealmModel ԩ(Realm realm, RealmModel object, HashMap cache, Set flags) {
        Class clazz;
        // A proxy is a subclass of its model class, so getSuperclass yields the model class. An
        // unmanaged instance is already of the model class. A further subclass of a model matches
        // neither branch and reaches the throw for unknown classes.
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }
        if (clazz.equals(CoreTextEntity.class)) {
            // The realm schema's column info for this class is cast to the proxy's u37f type,
            // whose fields ԫ to ՠ are the ones Ԫ fills by column name.
            com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.u37f columnInfo = (com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.u37f) realm.ࡡ.Ϳ(CoreTextEntity.class);
            CoreTextEntity entity = (CoreTextEntity) object;
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.ԩ;
            // Frozen proxies skip the ownership checks and are copied like unmanaged objects, as
            // is a proxy whose Ԩ().ԫ is null.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm otherRealm = proxy.Ԩ().ԫ;
                    // A mismatch in ޣ raises IllegalArgumentException before anything is written.
                    // Because this runs before the ޤ.ԩ comparison, a mismatch throws even when ޤ.ԩ
                    // would match.
                    if (otherRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Equal ޤ.ԩ values end the copy: the same instance is returned, with no table
                    // lookup and no cache entry.
                    if (otherRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) clazz.cast(entity);
                    }
                }
            }
            // The per-thread context is read here but is first used only when a row with the same
            // id is found.
            ThreadLocal contextHolder = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
            // The cache is keyed by the source object. For example, with cache {a→P}, copying a
            // again returns P without touching the table.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(entity);
            if (cachedProxy != null) {
                entity = (CoreTextEntity) cachedProxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(CoreTextEntity.class);
                long primaryKeyColumn = columnInfo.ԫ;
                long id = entity.realmGet$id();
                // columnInfo.ԫ is the column Ԫ registered as "id". A result of -1 means no row
                // holds this id. Example: id 42 stored at row key 5 returns 5 and takes the update
                // branch, while an id not stored returns -1 and takes the insert branch.
                long rowKey = Table.nativeFindFirstInt(table.ޢ, primaryKeyColumn, id);
                CoreTextEntity managed;
                boolean exists;
                if (rowKey == -1L) {
                    managed = null;
                    exists = false;
                } else {
                    try {
                        // The proxy is constructed between Ԩ, which is given the realm, the found
                        // row and the column info, and the Ϳ in the finally block. Ϳ runs even if
                        // construction throws, and the proxy is cached under the source object
                        // straight away.
                        objectContext.Ԩ(realm, table.ׯ(rowKey), columnInfo, Collections.emptyList());
                        managed = new com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy();
                        cache.put(entity, managed);
                    } finally {
                        objectContext.Ϳ();
                    }
                    exists = true;
                }
                if (exists) {
                    // A row with this primary key already exists: overwrite its values
                    Table updateTable = schema.Ԩ(CoreTextEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(updateTable, flags);
                    // Each getter is paired with the column key Ԫ looked up for the same name.
                    // Adding a field means changing this list, the insert-branch list, Ԫ, and both
                    // row-writing methods.
                    builder.Ԩ(columnInfo.ԫ, entity.realmGet$id());
                    builder.Ԭ(columnInfo.Ԭ, entity.realmGet$word());
                    builder.Ԭ(columnInfo.ԭ, entity.realmGet$cerfLevel());
                    builder.Ԭ(columnInfo.Ԯ, entity.realmGet$cerfLevelTag());
                    builder.Ԩ(columnInfo.ԯ, entity.realmGet$termFrequency());
                    builder.ԫ(columnInfo.ՠ, entity.realmGet$updateAt());
                    // The result of ԯ() is not kept. The proxy already bound to the found row
                    // becomes the return value.
                    builder.ԯ();
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(entity);
                    if (cachedCopy != null) {
                        managed = (CoreTextEntity) cachedCopy;
                    } else {
                        Table newTable = schema.Ԩ(CoreTextEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(newTable, flags);
                        builder.Ԩ(columnInfo.ԫ, entity.realmGet$id());
                        builder.Ԭ(columnInfo.Ԭ, entity.realmGet$word());
                        builder.Ԭ(columnInfo.ԭ, entity.realmGet$cerfLevel());
                        builder.Ԭ(columnInfo.Ԯ, entity.realmGet$cerfLevelTag());
                        builder.Ԩ(columnInfo.ԯ, entity.realmGet$termFrequency());
                        builder.ԫ(columnInfo.ՠ, entity.realmGet$updateAt());
                        // Ԯ() yields the UncheckedRow that the context below binds to the new
                        // proxy.
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                        // Here the column info passed is fetched again from the schema rather than
                        // reusing the cast columnInfo.
                        newContext.Ԩ(realm, row, schema.Ϳ(CoreTextEntity.class), Collections.emptyList());
                        managed = new com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy();
                        // Ϳ follows the proxy construction directly, so any code that builds a
                        // proxy must sit between the Ԩ call and this one.
                        newContext.Ϳ();
                        // The proxy is cached after the context call, so a later copy of the same
                        // source object in this run reuses it.
                        cache.put(entity, managed);
                    }
                }
                // entity now refers to the managed proxy, whether found or created, and the cast
                // below returns it as the model class.
                entity = managed;
            }
            return (RealmModel) clazz.cast(entity);
        }
        // Only CoreTextDefinitionEntity remains here; any other class gets the exception
        // RealmProxyMediator.Ԯ returns.
        if (!clazz.equals(CoreTextDefinitionEntity.class)) {
            throw RealmProxyMediator.Ԯ(clazz);
        }
        com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.u37f columnInfo = (com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.u37f) realm.ࡡ.Ϳ(CoreTextDefinitionEntity.class);
        CoreTextDefinitionEntity entity = (CoreTextDefinitionEntity) object;
        OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.ԩ;
        // The ownership checks match the CoreTextEntity branch, but there is no primary-key lookup
        // after them. A copy that is neither same-realm nor cached always builds a new row, so two
        // distinct instances with equal id give two rows.
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) entity;
            if (proxy.Ԩ().ԫ != null) {
                BaseRealm otherRealm = proxy.Ԩ().ԫ;
                if (otherRealm.ޣ != realm.ޣ) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return (RealmModel) clazz.cast(entity);
                }
            }
        }
        ThreadLocal contextHolder = BaseRealm.ࡠ;
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextHolder.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(entity);
        if (cachedProxy != null) {
            entity = (CoreTextDefinitionEntity) cachedProxy;
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(entity);
            if (cachedCopy != null) {
                entity = (CoreTextDefinitionEntity) cachedCopy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(CoreTextDefinitionEntity.class);
                // All 22 columns are set from the getters. id and meaningId use the same builder
                // method as CoreTextEntity's integer columns, and the strings use the one used for
                // word, null values included.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.Ԩ(columnInfo.ԫ, entity.realmGet$id());
                builder.Ԭ(columnInfo.Ԭ, entity.realmGet$word());
                builder.Ԩ(columnInfo.ԭ, entity.realmGet$meaningId());
                builder.Ԭ(columnInfo.Ԯ, entity.realmGet$pronunciationUk());
                builder.Ԭ(columnInfo.ԯ, entity.realmGet$pronunciationUs());
                builder.Ԭ(columnInfo.ՠ, entity.realmGet$pronunciationKk());
                builder.Ԭ(columnInfo.ֈ, entity.realmGet$pronunciationIpa());
                builder.Ԭ(columnInfo.֏, entity.realmGet$pronunciationUkMp3());
                builder.Ԭ(columnInfo.ׯ, entity.realmGet$pronunciationUsMp3());
                builder.Ԭ(columnInfo.ؠ, entity.realmGet$pronunciationTtsMp3());
                builder.Ԭ(columnInfo.ހ, entity.realmGet$pos());
                builder.Ԭ(columnInfo.ށ, entity.realmGet$posFullName());
                builder.Ԭ(columnInfo.ނ, entity.realmGet$englishExample());
                builder.Ԭ(columnInfo.ރ, entity.realmGet$englishDefinition());
                builder.Ԭ(columnInfo.ބ, entity.realmGet$chineseTraditionalDefinition());
                builder.Ԭ(columnInfo.ޅ, entity.realmGet$japaneseDefinition());
                builder.Ԭ(columnInfo.ކ, entity.realmGet$vietnameseDefinition());
                builder.Ԭ(columnInfo.އ, entity.realmGet$wordPlural());
                builder.Ԭ(columnInfo.ވ, entity.realmGet$wordPast());
                builder.Ԭ(columnInfo.މ, entity.realmGet$wordDone());
                builder.Ԭ(columnInfo.ފ, entity.realmGet$wordIng());
                builder.Ԭ(columnInfo.ދ, entity.realmGet$wordThird());
                UncheckedRow row = builder.Ԯ();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextHolder.get();
                // Same order as the CoreTextEntity insert path: Ԩ with the new row, construct the
                // proxy, run Ϳ, then cache it.
                newContext.Ԩ(realm, row, schema.Ϳ(CoreTextDefinitionEntity.class), Collections.emptyList());
                CoreTextDefinitionEntity managed = new com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy();
                newContext.Ϳ();
                cache.put(entity, managed);
                entity = managed;
            }
        }
        return (RealmModel) clazz.cast(entity);
    }

    /**
     * Builds the column info for one class from schemaInfo. The object schema is fetched by the
     * class's stored name, and each field's column is looked up by name, with the internal and
     * public names passed identically. The u37f capacity, 6 or 22, equals the number of columns
     * registered after it.
     */
    @Override
    public final ColumnInfo Ԫ(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        RealmProxyMediator.Ϳ(clazz);
        if (clazz.equals(CoreTextEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.ԩ;
            com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.u37f columnInfo = new com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.u37f(6);
            // This name must stay equal to the one ֏ returns and Ԭ matches, or name-based lookups
            // and class mapping no longer agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("CoreTextEntity");
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("word", "word", objectSchemaInfo);
            columnInfo.ԭ = columnInfo.Ϳ("cerfLevel", "cerfLevel", objectSchemaInfo);
            columnInfo.Ԯ = columnInfo.Ϳ("cerfLevelTag", "cerfLevelTag", objectSchemaInfo);
            columnInfo.ԯ = columnInfo.Ϳ("termFrequency", "termFrequency", objectSchemaInfo);
            columnInfo.ՠ = columnInfo.Ϳ("updateAt", "updateAt", objectSchemaInfo);
            return columnInfo;
        }
        if (!clazz.equals(CoreTextDefinitionEntity.class)) {
            throw RealmProxyMediator.Ԯ(clazz);
        }
        OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.ԩ;
        // Twenty-two columns follow, in the same order the copy and insert paths write them.
        com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.u37f columnInfo = new com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.u37f(22);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("CoreTextDefinitionEntity");
        columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
        columnInfo.Ԭ = columnInfo.Ϳ("word", "word", objectSchemaInfo);
        columnInfo.ԭ = columnInfo.Ϳ("meaningId", "meaningId", objectSchemaInfo);
        columnInfo.Ԯ = columnInfo.Ϳ("pronunciationUk", "pronunciationUk", objectSchemaInfo);
        columnInfo.ԯ = columnInfo.Ϳ("pronunciationUs", "pronunciationUs", objectSchemaInfo);
        columnInfo.ՠ = columnInfo.Ϳ("pronunciationKk", "pronunciationKk", objectSchemaInfo);
        columnInfo.ֈ = columnInfo.Ϳ("pronunciationIpa", "pronunciationIpa", objectSchemaInfo);
        columnInfo.֏ = columnInfo.Ϳ("pronunciationUkMp3", "pronunciationUkMp3", objectSchemaInfo);
        columnInfo.ׯ = columnInfo.Ϳ("pronunciationUsMp3", "pronunciationUsMp3", objectSchemaInfo);
        columnInfo.ؠ = columnInfo.Ϳ("pronunciationTtsMp3", "pronunciationTtsMp3", objectSchemaInfo);
        columnInfo.ހ = columnInfo.Ϳ("pos", "pos", objectSchemaInfo);
        columnInfo.ށ = columnInfo.Ϳ("posFullName", "posFullName", objectSchemaInfo);
        columnInfo.ނ = columnInfo.Ϳ("englishExample", "englishExample", objectSchemaInfo);
        columnInfo.ރ = columnInfo.Ϳ("englishDefinition", "englishDefinition", objectSchemaInfo);
        columnInfo.ބ = columnInfo.Ϳ("chineseTraditionalDefinition", "chineseTraditionalDefinition", objectSchemaInfo);
        columnInfo.ޅ = columnInfo.Ϳ("japaneseDefinition", "japaneseDefinition", objectSchemaInfo);
        columnInfo.ކ = columnInfo.Ϳ("vietnameseDefinition", "vietnameseDefinition", objectSchemaInfo);
        columnInfo.އ = columnInfo.Ϳ("wordPlural", "wordPlural", objectSchemaInfo);
        columnInfo.ވ = columnInfo.Ϳ("wordPast", "wordPast", objectSchemaInfo);
        columnInfo.މ = columnInfo.Ϳ("wordDone", "wordDone", objectSchemaInfo);
        columnInfo.ފ = columnInfo.Ϳ("wordIng", "wordIng", objectSchemaInfo);
        columnInfo.ދ = columnInfo.Ϳ("wordThird", "wordThird", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Maps a stored class name back to its model class, the inverse of ֏. Matching uses
     * case-sensitive String.equals, so a name differing only in case reaches the exception from
     * RealmProxyMediator.ԯ.
     */
    @Override
    public final Class<? extends RealmModel> Ԭ(String className) {
        RealmProxyMediator.Ԩ(className);
        if (className.equals("CoreTextEntity")) {
            return CoreTextEntity.class;
        }
        if (!className.equals("CoreTextDefinitionEntity")) {
            throw RealmProxyMediator.ԯ(className);
        }
        return CoreTextDefinitionEntity.class;
    }

    /**
     * Builds a new map on every call, pairing each model class with the OsObjectSchemaInfo in its
     * proxy's static ԩ field. That is the same value read as expectedSchemaInfo elsewhere.
     */
    @Override
    public final HashMap ԭ() {
        HashMap map = new HashMap<>(2);
        map.put(CoreTextEntity.class, com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.ԩ);
        map.put(CoreTextDefinitionEntity.class,
                com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.ԩ);
        return map;
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy.
     */
    @Override
    public final Set<Class<? extends RealmModel>> ՠ() {
        return Ϳ;
    }

    /**
     * No proxy unwrapping happens here, so passing a proxy's own class reaches the throw instead
     * of a name.
     */
    @Override
    public final String ֏(Class<? extends RealmModel> clazz) {
        if (clazz.equals(CoreTextEntity.class)) {
            return "CoreTextEntity";
        }
        if (!clazz.equals(CoreTextDefinitionEntity.class)) {
            throw RealmProxyMediator.Ԯ(clazz);
        }
        return "CoreTextDefinitionEntity";
    }

    /**
     * True for CoreTextEntity and any class assignable to it. CoreTextDefinitionEntity and any
     * other class give false, with no exception for an unknown class.
     */
    @Override
    public final boolean ׯ(Class<? extends RealmModel> clazz) {
        return CoreTextEntity.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts one object as a new row and returns its row key without building a proxy. An
     * unfrozen proxy of a realm with equal ޤ.ԩ returns its key through Ԩ().ԩ.ޕ() and writes
     * nothing. Unlike ԩ there is no ޣ check, and cache is only written, never read, mapping the
     * source object to its boxed row key.
     */
    @Override
    public final long ؠ(Realm realm, RealmObject object, HashMap cache) {
        Class clazz;
        // Same proxy unwrapping as in ԩ.
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }
        if (clazz.equals(CoreTextEntity.class)) {
            CoreTextEntity entity = (CoreTextEntity) object;
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.ԩ;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                // Both conditions must hold. A proxy from a realm with a different ޤ.ԩ is inserted
                // afresh from its field values.
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(CoreTextEntity.class);
            long tablePtr = table.ޢ;
            com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.u37f columnInfo = (com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.u37f) realm.ࡡ.Ϳ(CoreTextEntity.class);
            long primaryKeyColumn = columnInfo.ԫ;
            Integer primaryKey = entity.realmGet$id();
            // An id already present stops the insert: Table.ބ receives the boxed key, and no row
            // is created or changed. Example: id 42 stored at row key 5 gives 5, not -1, so
            // nothing is written.
            if (Table.nativeFindFirstInt(tablePtr, primaryKeyColumn, entity.realmGet$id()) != -1L) {
                Table.ބ(primaryKey);
                throw null;
            }
            // The id is given when the row is created, which is why it is not written again among
            // the fields below.
            long rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, entity.realmGet$id());
            // The row key is recorded as soon as the row exists, before any field is written.
            cache.put(entity, rowKey);
            String word = entity.realmGet$word();
            // A null string is skipped rather than written, leaving the column as the new row
            // holds it. ހ writes null explicitly instead, because its row may already exist.
            if (word != null) {
                Table.nativeSetString(tablePtr, columnInfo.Ԭ, rowKey, word, false);
            }
            String cerfLevel = entity.realmGet$cerfLevel();
            if (cerfLevel != null) {
                Table.nativeSetString(tablePtr, columnInfo.ԭ, rowKey, cerfLevel, false);
            }
            String cerfLevelTag = entity.realmGet$cerfLevelTag();
            if (cerfLevelTag != null) {
                Table.nativeSetString(tablePtr, columnInfo.Ԯ, rowKey, cerfLevelTag, false);
            }
            // termFrequency and updateAt are written as longs without a null check, unlike the
            // string columns.
            Table.nativeSetLong(tablePtr, columnInfo.ԯ, rowKey, entity.realmGet$termFrequency(), false);
            Table.nativeSetLong(tablePtr, columnInfo.ՠ, rowKey, entity.realmGet$updateAt(), false);
            return rowKey;
        }
        // Every class other than the two models ends in the exception from RealmProxyMediator.Ԯ.
        if (!clazz.equals(CoreTextDefinitionEntity.class)) {
            throw RealmProxyMediator.Ԯ(clazz);
        }
        CoreTextDefinitionEntity entity = (CoreTextDefinitionEntity) object;
        OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.ԩ;
        if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
            RealmObjectProxy proxy = (RealmObjectProxy) entity;
            if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                return proxy.Ԩ().ԩ.ޕ();
            }
        }
        Table table = realm.ࡡ.Ԩ(CoreTextDefinitionEntity.class);
        long tablePtr = table.ޢ;
        com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.u37f columnInfo = (com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.u37f) realm.ࡡ.Ϳ(CoreTextDefinitionEntity.class);
        // Definitions are added without any key lookup, so each call appends a row even when the
        // same id is already stored.
        long createRow = OsObject.createRow(table);
        cache.put(entity, createRow);
        // Here id is an ordinary long column written after the row exists, not a key given at
        // creation.
        Table.nativeSetLong(tablePtr, columnInfo.ԫ, createRow, entity.realmGet$id(), false);
        String word = entity.realmGet$word();
        if (word != null) {
            Table.nativeSetString(tablePtr, columnInfo.Ԭ, createRow, word, false);
        }
        // meaningId, like id, is written unconditionally as a long. Every other column is a string
        // written only when non-null.
        Table.nativeSetLong(tablePtr, columnInfo.ԭ, createRow, entity.realmGet$meaningId(), false);
        String pronunciationUk = entity.realmGet$pronunciationUk();
        if (pronunciationUk != null) {
            Table.nativeSetString(tablePtr, columnInfo.Ԯ, createRow, pronunciationUk, false);
        }
        String pronunciationUs = entity.realmGet$pronunciationUs();
        if (pronunciationUs != null) {
            Table.nativeSetString(tablePtr, columnInfo.ԯ, createRow, pronunciationUs, false);
        }
        String pronunciationKk = entity.realmGet$pronunciationKk();
        if (pronunciationKk != null) {
            Table.nativeSetString(tablePtr, columnInfo.ՠ, createRow, pronunciationKk, false);
        }
        String pronunciationIpa = entity.realmGet$pronunciationIpa();
        if (pronunciationIpa != null) {
            Table.nativeSetString(tablePtr, columnInfo.ֈ, createRow, pronunciationIpa, false);
        }
        String pronunciationUkMp3 = entity.realmGet$pronunciationUkMp3();
        if (pronunciationUkMp3 != null) {
            Table.nativeSetString(tablePtr, columnInfo.֏, createRow, pronunciationUkMp3, false);
        }
        String pronunciationUsMp3 = entity.realmGet$pronunciationUsMp3();
        if (pronunciationUsMp3 != null) {
            Table.nativeSetString(tablePtr, columnInfo.ׯ, createRow, pronunciationUsMp3, false);
        }
        String pronunciationTtsMp3 = entity.realmGet$pronunciationTtsMp3();
        if (pronunciationTtsMp3 != null) {
            Table.nativeSetString(tablePtr, columnInfo.ؠ, createRow, pronunciationTtsMp3, false);
        }
        String pos = entity.realmGet$pos();
        if (pos != null) {
            Table.nativeSetString(tablePtr, columnInfo.ހ, createRow, pos, false);
        }
        String posFullName = entity.realmGet$posFullName();
        if (posFullName != null) {
            Table.nativeSetString(tablePtr, columnInfo.ށ, createRow, posFullName, false);
        }
        String englishExample = entity.realmGet$englishExample();
        if (englishExample != null) {
            Table.nativeSetString(tablePtr, columnInfo.ނ, createRow, englishExample, false);
        }
        String englishDefinition = entity.realmGet$englishDefinition();
        if (englishDefinition != null) {
            Table.nativeSetString(tablePtr, columnInfo.ރ, createRow, englishDefinition, false);
        }
        String chineseTraditionalDefinition = entity.realmGet$chineseTraditionalDefinition();
        if (chineseTraditionalDefinition != null) {
            Table.nativeSetString(tablePtr, columnInfo.ބ, createRow, chineseTraditionalDefinition, false);
        }
        String japaneseDefinition = entity.realmGet$japaneseDefinition();
        if (japaneseDefinition != null) {
            Table.nativeSetString(tablePtr, columnInfo.ޅ, createRow, japaneseDefinition, false);
        }
        String vietnameseDefinition = entity.realmGet$vietnameseDefinition();
        if (vietnameseDefinition != null) {
            Table.nativeSetString(tablePtr, columnInfo.ކ, createRow, vietnameseDefinition, false);
        }
        String wordPlural = entity.realmGet$wordPlural();
        if (wordPlural != null) {
            Table.nativeSetString(tablePtr, columnInfo.އ, createRow, wordPlural, false);
        }
        String wordPast = entity.realmGet$wordPast();
        if (wordPast != null) {
            Table.nativeSetString(tablePtr, columnInfo.ވ, createRow, wordPast, false);
        }
        String wordDone = entity.realmGet$wordDone();
        if (wordDone != null) {
            Table.nativeSetString(tablePtr, columnInfo.މ, createRow, wordDone, false);
        }
        String wordIng = entity.realmGet$wordIng();
        if (wordIng != null) {
            Table.nativeSetString(tablePtr, columnInfo.ފ, createRow, wordIng, false);
        }
        String wordThird = entity.realmGet$wordThird();
        if (wordThird != null) {
            Table.nativeSetString(tablePtr, columnInfo.ދ, createRow, wordThird, false);
        }
        // The new row key is returned and is also what cache now holds for this source object.
        return createRow;
    }

    /**
     * Insert-or-update counterpart of ؠ. For CoreTextEntity, a row with the same id is reused, and
     * every column is rewritten, nulls included, so earlier values do not survive. It returns the
     * row key, and unfrozen proxies of a realm with equal ޤ.ԩ return their existing key and write
     * nothing.
     */
    @Override
    public final long ހ(Realm realm, CoreTextEntity entity, HashMap cache) {
        // The proxy test is kept in isProxy and reused for the frozen check below.
        boolean isProxy = entity instanceof RealmObjectProxy;
        Class clazz = entity.getClass();
        if (isProxy) {
            clazz = clazz.getSuperclass();
        }
        if (clazz.equals(CoreTextEntity.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.ԩ;
            if (isProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(CoreTextEntity.class);
            long tablePtr = table.ޢ;
            com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.u37f columnInfo = (com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy.u37f) realm.ࡡ.Ϳ(CoreTextEntity.class);
            long primaryKeyColumn = columnInfo.ԫ;
            entity.realmGet$id();
            long rowKey = Table.nativeFindFirstInt(tablePtr, primaryKeyColumn, entity.realmGet$id());
            // Example: id 42 at row key 5 reuses 5 and overwrites that row, while an unstored id
            // 43 gives -1, so a new row keyed 43 is created.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumn, entity.realmGet$id());
            }
            // The cache entry is written for both a found row and a created row.
            cache.put(entity, rowKey);
            String word = entity.realmGet$word();
            if (word != null) {
                Table.nativeSetString(tablePtr, columnInfo.Ԭ, rowKey, word, false);
            } else {
                // Null is written explicitly because a reused row may still hold an earlier
                // string; skipping it would keep the old value.
                Table.nativeSetNull(tablePtr, columnInfo.Ԭ, rowKey, false);
            }
            String cerfLevel = entity.realmGet$cerfLevel();
            if (cerfLevel != null) {
                Table.nativeSetString(tablePtr, columnInfo.ԭ, rowKey, cerfLevel, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.ԭ, rowKey, false);
            }
            String cerfLevelTag = entity.realmGet$cerfLevelTag();
            if (cerfLevelTag != null) {
                Table.nativeSetString(tablePtr, columnInfo.Ԯ, rowKey, cerfLevelTag, false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.Ԯ, rowKey, false);
            }
            // The two long columns are always overwritten, matching the string handling above.
            Table.nativeSetLong(tablePtr, columnInfo.ԯ, rowKey, entity.realmGet$termFrequency(), false);
            Table.nativeSetLong(tablePtr, columnInfo.ՠ, rowKey, entity.realmGet$updateAt(), false);
            return rowKey;
        }
        if (!clazz.equals(CoreTextDefinitionEntity.class)) {
            throw RealmProxyMediator.Ԯ(clazz);
        }
        // The parameter is declared as CoreTextEntity, so this branch casts through Object. The
        // class test above is what guarantees the cast.
        CoreTextDefinitionEntity definition = (CoreTextDefinitionEntity) (Object) entity;
        OsObjectSchemaInfo expectedSchemaInfo = com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.ԩ;
        if (definition instanceof RealmObjectProxy && !RealmObject.isFrozen(definition)) {
            RealmObjectProxy proxy = (RealmObjectProxy) definition;
            if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                return proxy.Ԩ().ԩ.ޕ();
            }
        }
        Table table = realm.ࡡ.Ԩ(CoreTextDefinitionEntity.class);
        long tablePtr = table.ޢ;
        com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.u37f columnInfo = (com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy.u37f) realm.ࡡ.Ϳ(CoreTextDefinitionEntity.class);
        // There is no key lookup here either: each call appends a new row as in ؠ. Nulls are still
        // written explicitly, even though the row is new.
        long createRow = OsObject.createRow(table);
        cache.put(definition, createRow);
        Table.nativeSetLong(tablePtr, columnInfo.ԫ, createRow, definition.realmGet$id(), false);
        String word = definition.realmGet$word();
        if (word != null) {
            Table.nativeSetString(tablePtr, columnInfo.Ԭ, createRow, word, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.Ԭ, createRow, false);
        }
        Table.nativeSetLong(tablePtr, columnInfo.ԭ, createRow, definition.realmGet$meaningId(), false);
        String pronunciationUk = definition.realmGet$pronunciationUk();
        if (pronunciationUk != null) {
            Table.nativeSetString(tablePtr, columnInfo.Ԯ, createRow, pronunciationUk, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.Ԯ, createRow, false);
        }
        String pronunciationUs = definition.realmGet$pronunciationUs();
        if (pronunciationUs != null) {
            Table.nativeSetString(tablePtr, columnInfo.ԯ, createRow, pronunciationUs, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ԯ, createRow, false);
        }
        String pronunciationKk = definition.realmGet$pronunciationKk();
        if (pronunciationKk != null) {
            Table.nativeSetString(tablePtr, columnInfo.ՠ, createRow, pronunciationKk, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ՠ, createRow, false);
        }
        String pronunciationIpa = definition.realmGet$pronunciationIpa();
        if (pronunciationIpa != null) {
            Table.nativeSetString(tablePtr, columnInfo.ֈ, createRow, pronunciationIpa, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ֈ, createRow, false);
        }
        String pronunciationUkMp3 = definition.realmGet$pronunciationUkMp3();
        if (pronunciationUkMp3 != null) {
            Table.nativeSetString(tablePtr, columnInfo.֏, createRow, pronunciationUkMp3, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.֏, createRow, false);
        }
        String pronunciationUsMp3 = definition.realmGet$pronunciationUsMp3();
        if (pronunciationUsMp3 != null) {
            Table.nativeSetString(tablePtr, columnInfo.ׯ, createRow, pronunciationUsMp3, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ׯ, createRow, false);
        }
        String pronunciationTtsMp3 = definition.realmGet$pronunciationTtsMp3();
        if (pronunciationTtsMp3 != null) {
            Table.nativeSetString(tablePtr, columnInfo.ؠ, createRow, pronunciationTtsMp3, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ؠ, createRow, false);
        }
        String pos = definition.realmGet$pos();
        if (pos != null) {
            Table.nativeSetString(tablePtr, columnInfo.ހ, createRow, pos, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ހ, createRow, false);
        }
        String posFullName = definition.realmGet$posFullName();
        if (posFullName != null) {
            Table.nativeSetString(tablePtr, columnInfo.ށ, createRow, posFullName, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ށ, createRow, false);
        }
        String englishExample = definition.realmGet$englishExample();
        if (englishExample != null) {
            Table.nativeSetString(tablePtr, columnInfo.ނ, createRow, englishExample, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ނ, createRow, false);
        }
        String englishDefinition = definition.realmGet$englishDefinition();
        if (englishDefinition != null) {
            Table.nativeSetString(tablePtr, columnInfo.ރ, createRow, englishDefinition, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ރ, createRow, false);
        }
        String chineseTraditionalDefinition = definition.realmGet$chineseTraditionalDefinition();
        if (chineseTraditionalDefinition != null) {
            Table.nativeSetString(tablePtr, columnInfo.ބ, createRow, chineseTraditionalDefinition, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ބ, createRow, false);
        }
        String japaneseDefinition = definition.realmGet$japaneseDefinition();
        if (japaneseDefinition != null) {
            Table.nativeSetString(tablePtr, columnInfo.ޅ, createRow, japaneseDefinition, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ޅ, createRow, false);
        }
        String vietnameseDefinition = definition.realmGet$vietnameseDefinition();
        if (vietnameseDefinition != null) {
            Table.nativeSetString(tablePtr, columnInfo.ކ, createRow, vietnameseDefinition, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ކ, createRow, false);
        }
        String wordPlural = definition.realmGet$wordPlural();
        if (wordPlural != null) {
            Table.nativeSetString(tablePtr, columnInfo.އ, createRow, wordPlural, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.އ, createRow, false);
        }
        String wordPast = definition.realmGet$wordPast();
        if (wordPast != null) {
            Table.nativeSetString(tablePtr, columnInfo.ވ, createRow, wordPast, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ވ, createRow, false);
        }
        String wordDone = definition.realmGet$wordDone();
        if (wordDone != null) {
            Table.nativeSetString(tablePtr, columnInfo.މ, createRow, wordDone, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.މ, createRow, false);
        }
        String wordIng = definition.realmGet$wordIng();
        if (wordIng != null) {
            Table.nativeSetString(tablePtr, columnInfo.ފ, createRow, wordIng, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ފ, createRow, false);
        }
        String wordThird = definition.realmGet$wordThird();
        if (wordThird != null) {
            Table.nativeSetString(tablePtr, columnInfo.ދ, createRow, wordThird, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.ދ, createRow, false);
        }
        return createRow;
    }

    /**
     * Both model classes give false. Any other class gets RealmProxyMediator.Ԯ's exception instead
     * of a result.
     */
    @Override
    public final <E extends RealmModel> boolean ށ(Class<E> clazz) {
        if (clazz.equals(CoreTextEntity.class)) {
            return false;
        }
        if (!clazz.equals(CoreTextDefinitionEntity.class)) {
            throw RealmProxyMediator.Ԯ(clazz);
        }
        return false;
    }

    /**
     * Makes a proxy of clazz bound to row. The context receives realm, row, columnInfo and
     * excludeFields, the proxy is constructed, and Ϳ in the finally block runs on every exit.
     * baseRealm arrives as Object, so a value of another type fails its cast inside the try, and Ϳ
     * still runs.
     */
    @Override
    public final RealmModel ނ(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, List excludeFields) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.ࡠ.get();
        try {
            objectContext.Ԩ((BaseRealm) baseRealm, row, columnInfo, excludeFields);
            RealmProxyMediator.Ϳ(clazz);
            if (clazz.equals(CoreTextEntity.class)) {
                return (RealmModel) clazz.cast(new com_midalia_core_mvvm_model_data_database_text_CoreTextEntityRealmProxy());
            }
            if (!clazz.equals(CoreTextDefinitionEntity.class)) {
                throw RealmProxyMediator.Ԯ(clazz);
            }
            return (RealmModel) clazz.cast(new com_midalia_core_mvvm_model_data_database_text_CoreTextDefinitionEntityRealmProxy());
        } finally {
            objectContext.Ϳ();
        }
    }

    /**
     * Always true; no argument or state is read.
     */
    @Override
    public final boolean ރ() {
        return true;
    }
}
