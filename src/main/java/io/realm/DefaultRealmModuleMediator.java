/*
 * Routes Realm operations for fourteen model classes to their generated proxy classes, picking a
 * branch by comparing the object's class, or a proxy's superclass, with each model in turn. ԩ
 * copies an object into a realm and reuses a row found by primary key, ؠ inserts rows and rejects
 * a key already present, and ހ inserts or overwrites by key; each records its results in a
 * caller's HashMap keyed by the source object. Ԫ, Ԭ, ֏, ԭ and ՠ supply column info, name and class
 * mapping, schema info and the model set. Every chain ends with AnnouncementExtraInfo, and in
 * every dispatcher but ׯ an unlisted class or name reaches a RealmProxyMediator exception.
 */
package io.realm;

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

import org.garratra.mvvm.model.data.database.AnnouncementExtraInfo;
import org.garratra.mvvm.model.data.database.CampaignAnnouncementExtraInfo;
import org.garratra.mvvm.model.data.database.CaptionAnalyzeExtraInfoEntity;
import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo;
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo;
import org.garratra.mvvm.model.data.database.SearchHistoryData;
import org.garratra.mvvm.model.data.database.SearchVideoHistoryData;
import org.garratra.mvvm.model.data.database.ShortsChannelExtraInfo;
import org.garratra.mvvm.model.data.database.ShortsExtraInfo;
import org.garratra.mvvm.model.data.database.ShortsHashtagExtraInfo;
import org.garratra.mvvm.model.data.database.UserExtraInfo;
import org.garratra.mvvm.model.data.database.LanmeVanInfo;
import org.garratra.mvvm.model.data.database.MidaLiaEventPoolData;
import org.garratra.mvvm.model.data.hero.database.LearningNotificationInfoEntity;

/**
 * Dispatches Realm operations to the proxy classes of the models in the default module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fourteen model classes this mediator serves, returned by ՠ. ԩ, Ԫ, Ԭ, ֏, ؠ, ހ, ށ and ނ
     * each carry one branch per model and throw for anything they do not list. A model added to
     * this set therefore also needs a branch in each of them, an entry in ԭ and, when it has a
     * primary key, a clause in ׯ; otherwise it would appear through ՠ yet fail in the first
     * dispatcher that meets it.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity matches the fourteen adds below. HashSet hands it to a HashMap, which
        // rounds 14 up to 16 buckets with a resize threshold of 0.75 × 16 = 12, so the thirteenth
        // add doubles the table to 32 once while the set is filled; the contents are the same
        // either way.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(14);
        modelClasses.add(LearningNotificationInfoEntity.class);
        modelClasses.add(MidaLiaEventPoolData.class);
        modelClasses.add(LanmeVanInfo.class);
        modelClasses.add(UserExtraInfo.class);
        modelClasses.add(ShortsHashtagExtraInfo.class);
        modelClasses.add(ShortsExtraInfo.class);
        modelClasses.add(ShortsChannelExtraInfo.class);
        modelClasses.add(SearchVideoHistoryData.class);
        modelClasses.add(SearchHistoryData.class);
        modelClasses.add(PronunciationChallengeExtraInfo.class);
        modelClasses.add(PronunciationChallengeCommentExtraInfo.class);
        modelClasses.add(CaptionAnalyzeExtraInfoEntity.class);
        modelClasses.add(CampaignAnnouncementExtraInfo.class);
        modelClasses.add(AnnouncementExtraInfo.class);
        // Only the unmodifiable view is kept: the local modelClasses goes out of scope when this
        // block ends, so no code can reach the backing set, and add, remove or clear on
        // MODEL_CLASSES throw UnsupportedOperationException. Its iteration order is HashSet order
        // and is not tied to the order of the adds above.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * The mediator holds no instance state; every method reads only the static MODEL_CLASSES, the
     * proxy classes' static members and its own arguments, so any instance answers every call the
     * same way.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Returns the object as held by realm. An unfrozen proxy whose realm has an equal ޤ.ԩ comes
     * back unchanged, and a result already in cache is reused. Otherwise keyed models look up
     * their key column and either take the proxy of the found row, after passing the object's
     * values to an OsObjectBuilder that finishes with ԯ(), or build a row through Ԯ() and wrap it
     * in a new proxy. Each result is stored in cache under the source object, and the flags set
     * goes unchanged to every builder.
     */
    @Override
    public final RealmModel ԩ(Realm realm, RealmModel object, HashMap cache, Set flags) {
        Class superclass;
        // A proxy's runtime class is the generated subclass, so its superclass is the one compared
        // with the models below; a plain model instance is compared by its own class. A plain
        // subclass of a model that is not a proxy matches no branch and reaches the exception at
        // the end of the chain.
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        // LearningNotificationInfoEntity has one column, its string id, which is also its key, so
        // the found branch and the new-row branch below each hand only that id to their builder.
        if (superclass.equals(LearningNotificationInfoEntity.class)) {
            // The ColumnInfo comes from realm.ࡡ and is cast to this model's proxy type to reach ԫ,
            // the field Ԫ fills from the "id" column; the key lookup and both builders below use
            // that column.
            org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.LearningNotificationInfoEntityColumnInfo columnInfo = (org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.LearningNotificationInfoEntityColumnInfo) realm.ࡡ.Ϳ(LearningNotificationInfoEntity.class);
            LearningNotificationInfoEntity entity = (LearningNotificationInfoEntity) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.ԩ;
            // Only an unfrozen proxy can be returned as it is. A frozen proxy, a plain object and
            // a proxy whose Ԩ().ԫ is null all fall through and are copied into realm by their
            // field values.
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm proxyRealm = proxy.Ԩ().ԫ;
                    // A differing ޣ stops the call with the IllegalArgumentException below before
                    // the cache is read or any builder runs, so nothing is written or cached for a
                    // rejected object.
                    if (proxyRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When both realms have equal ޤ.ԩ, the argument itself is returned: no row is
                    // looked up, nothing is written and no cache entry is made. With the same ޣ
                    // but a different ޤ.ԩ, the object falls through and is copied by value like an
                    // unmanaged one.
                    if (proxyRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) superclass.cast(entity);
                    }
                }
            }
            // The context comes from the thread-local BaseRealm.ࡠ, so it belongs to the calling
            // thread; every proxy built below is constructed only after Ԩ has been called on such
            // a context and before Ϳ() is called on it.
            ThreadLocal contextLocal = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
            // A hit means this source object was already handled with the same map, for example
            // when one object is reached twice while copying a graph; the earlier proxy is then
            // returned without any lookup or builder.
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(entity);
            if (proxy != null) {
                entity = (LearningNotificationInfoEntity) proxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(LearningNotificationInfoEntity.class);
                // The code reads any result but -1 as the index of a row holding this key and -1
                // as none. For example, copying an object with id "n1" into a table that already
                // has an "n1" row takes the found branch below; a table without it gives -1 and
                // the new-row branch.
                long rowIndex = table.Ԩ(columnInfo.ԫ, entity.realmGet$id());
                LearningNotificationInfoEntity existing;
                // found records the branch the lookup chose, 1 for an existing row and 0 for none,
                // and is tested once below.
                int found;
                if (rowIndex == -1L) {
                    existing = null;
                    found = 0;
                } else {
                    // The try/finally pairs the context's Ԩ with Ϳ(), so Ϳ() still runs if
                    // building the proxy or the cache put throws. The no-argument proxy built in
                    // between is handed the row and column info in no other way in this code, so
                    // these steps must keep this order.
                    try {
                        objectContext.Ԩ(realm, table.ׯ(rowIndex), columnInfo, Collections.emptyList());
                        existing = new org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy();
                        // The proxy for the existing row is cached before the builder runs, so
                        // from here on the source object maps to it whatever the builder does.
                        cache.put(entity, existing);
                    } finally {
                        objectContext.Ϳ();
                    }
                    found = 1;
                }
                // For a found row the object's values go to a builder on the same table that
                // finishes with ԯ(), while the new-row path finishes with Ԯ() and uses the
                // UncheckedRow it returns; the proxy returned here is the one made above for the
                // existing row.
                if (found != 0) {
                    Table targetTable = schema.Ԩ(LearningNotificationInfoEntity.class);
                    OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                    builder.Ԭ(columnInfo.ԫ, entity.realmGet$id());
                    builder.ԯ();
                    entity = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(entity);
                    LearningNotificationInfoEntity created;
                    if (cachedProxy != null) {
                        created = (LearningNotificationInfoEntity) cachedProxy;
                    } else {
                        // New-row path: the builder gets the key, Ԯ() yields the UncheckedRow, and
                        // that row, with the class's ColumnInfo from schema.Ϳ, is set on the
                        // thread's context just before the new proxy is constructed and cleared
                        // right after.
                        Table targetTable = schema.Ԩ(LearningNotificationInfoEntity.class);
                        OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                        builder.Ԭ(columnInfo.ԫ, entity.realmGet$id());
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                        newContext.Ԩ(realm, row, schema.Ϳ(LearningNotificationInfoEntity.class), Collections.emptyList());
                        created = new org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy();
                        newContext.Ϳ();
                        // The new proxy is cached under the source object, so a second visit with
                        // the same map stops at the first cache check instead of building another
                        // row.
                        cache.put(entity, created);
                    }
                    entity = created;
                }
            }
            // Every value entity can hold at this point has already been cast to
            // LearningNotificationInfoEntity above, so Class.cast only retypes it as the matched
            // class.
            return (RealmModel) superclass.cast(entity);
        }
        // MidaLiaEventPoolData is keyed by the string vtEvent. The found branch and the new-row
        // branch each pass the same three columns: vtEvent, jsonObject and isWaiting. A field
        // added to this model must be added to both builder lists.
        if (superclass.equals(MidaLiaEventPoolData.class)) {
            org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.MidaLiaEventPoolDataColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.MidaLiaEventPoolDataColumnInfo) realm.ࡡ.Ϳ(MidaLiaEventPoolData.class);
            MidaLiaEventPoolData data = (MidaLiaEventPoolData) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.ԩ;
            if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                RealmObjectProxy proxy = (RealmObjectProxy) data;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm proxyRealm = proxy.Ԩ().ԫ;
                    if (proxyRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (proxyRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) superclass.cast(data);
                    }
                }
            }
            ThreadLocal contextLocal = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(data);
            if (proxy != null) {
                data = (MidaLiaEventPoolData) proxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(MidaLiaEventPoolData.class);
                // The vtEvent string goes to the lookup as it is, null included; only the
                // ShortsHashtagExtraInfo and ShortsChannelExtraInfo branches route a null key to
                // nativeFindFirstNull.
                long rowIndex = table.Ԩ(columnInfo.ԫ, data.realmGet$vtEvent());
                MidaLiaEventPoolData existing;
                int found;
                if (rowIndex == -1L) {
                    existing = null;
                    found = 0;
                } else {
                    try {
                        objectContext.Ԩ(realm, table.ׯ(rowIndex), columnInfo, Collections.emptyList());
                        existing = new org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy();
                        cache.put(data, existing);
                    } finally {
                        objectContext.Ϳ();
                    }
                    found = 1;
                }
                if (found != 0) {
                    Table targetTable = schema.Ԩ(MidaLiaEventPoolData.class);
                    OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                    // The builder call follows each column's type as ؠ writes it: Ԭ takes the
                    // string columns, Ϳ those ؠ sets with nativeSetBoolean, and Ԩ or ԫ those it
                    // sets with nativeSetLong. A new field would go through the call that matches
                    // its type.
                    builder.Ԭ(columnInfo.ԫ, data.realmGet$vtEvent());
                    builder.Ԭ(columnInfo.Ԭ, data.realmGet$jsonObject());
                    builder.Ϳ(columnInfo.ԭ, data.realmGet$isWaiting());
                    builder.ԯ();
                    data = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(data);
                    MidaLiaEventPoolData created;
                    if (cachedProxy != null) {
                        created = (MidaLiaEventPoolData) cachedProxy;
                    } else {
                        Table targetTable = schema.Ԩ(MidaLiaEventPoolData.class);
                        OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                        builder.Ԭ(columnInfo.ԫ, data.realmGet$vtEvent());
                        builder.Ԭ(columnInfo.Ԭ, data.realmGet$jsonObject());
                        builder.Ϳ(columnInfo.ԭ, data.realmGet$isWaiting());
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                        newContext.Ԩ(realm, row, schema.Ϳ(MidaLiaEventPoolData.class), Collections.emptyList());
                        created = new org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy();
                        newContext.Ϳ();
                        cache.put(data, created);
                    }
                    data = created;
                }
            }
            return (RealmModel) superclass.cast(data);
        }
        // LanmeVanInfo is keyed by an int id and has seven columns in all: the key, two counters
        // and four flags. Both builder lists below give them in the same order.
        if (superclass.equals(LanmeVanInfo.class)) {
            org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.LanmeVanInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.LanmeVanInfoColumnInfo) realm.ࡡ.Ϳ(LanmeVanInfo.class);
            LanmeVanInfo info = (LanmeVanInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm proxyRealm = proxy.Ԩ().ԫ;
                    if (proxyRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (proxyRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) superclass.cast(info);
                    }
                }
            }
            ThreadLocal contextLocal = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(info);
            if (proxy != null) {
                info = (LanmeVanInfo) proxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(LanmeVanInfo.class);
                long pkColumnKey = columnInfo.ԫ;
                long primaryKeyValue = info.realmGet$id();
                // The int key goes to nativeFindFirstInt with table.ޢ and the key column, and
                // there is no null branch as the string keys have. For example, an object with id
                // 42 finds the row holding 42 and takes the found branch, while an id absent from
                // the table gives -1 and a new row.
                long rowIndex = Table.nativeFindFirstInt(table.ޢ, pkColumnKey, primaryKeyValue);
                LanmeVanInfo existing;
                int found;
                if (rowIndex == -1L) {
                    existing = null;
                    found = 0;
                } else {
                    try {
                        objectContext.Ԩ(realm, table.ׯ(rowIndex), columnInfo, Collections.emptyList());
                        existing = new org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy();
                        cache.put(info, existing);
                    } finally {
                        objectContext.Ϳ();
                    }
                    found = 1;
                }
                if (found != 0) {
                    Table targetTable = schema.Ԩ(LanmeVanInfo.class);
                    OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                    builder.Ԩ(columnInfo.ԫ, info.realmGet$id());
                    builder.Ԩ(columnInfo.Ԭ, info.realmGet$totalSaved());
                    builder.Ԩ(columnInfo.ԭ, info.realmGet$totalViewed());
                    builder.Ϳ(columnInfo.Ԯ, info.realmGet$saved());
                    builder.Ϳ(columnInfo.ԯ, info.realmGet$authorized());
                    builder.Ϳ(columnInfo.ՠ, info.realmGet$isPro());
                    builder.Ϳ(columnInfo.ֈ, info.realmGet$isViewed());
                    builder.ԯ();
                    info = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(info);
                    if (cachedProxy != null) {
                        info = (LanmeVanInfo) cachedProxy;
                    } else {
                        Table targetTable = schema.Ԩ(LanmeVanInfo.class);
                        OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                        builder.Ԩ(columnInfo.ԫ, info.realmGet$id());
                        builder.Ԩ(columnInfo.Ԭ, info.realmGet$totalSaved());
                        builder.Ԩ(columnInfo.ԭ, info.realmGet$totalViewed());
                        builder.Ϳ(columnInfo.Ԯ, info.realmGet$saved());
                        builder.Ϳ(columnInfo.ԯ, info.realmGet$authorized());
                        builder.Ϳ(columnInfo.ՠ, info.realmGet$isPro());
                        builder.Ϳ(columnInfo.ֈ, info.realmGet$isViewed());
                        // Ԯ() is called only on this new-row path; the UncheckedRow it returns is
                        // set on the context with the ColumnInfo of LanmeVanInfo, whose seven
                        // fields Ԫ fills in the same order as the builder calls above.
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                        newContext.Ԩ(realm, row, schema.Ϳ(LanmeVanInfo.class), Collections.emptyList());
                        LanmeVanInfo created = new org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy();
                        newContext.Ϳ();
                        cache.put(info, created);
                        info = created;
                    }
                }
            }
            return (RealmModel) superclass.cast(info);
        }
        // UserExtraInfo is keyed by an int id and carries five columns: the key, planName as a
        // string, the two recording counters, and expireAt, which ؠ and ހ read as a Number that
        // may be null.
        if (superclass.equals(UserExtraInfo.class)) {
            org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.UserExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.UserExtraInfoColumnInfo) realm.ࡡ.Ϳ(UserExtraInfo.class);
            UserExtraInfo info = (UserExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm proxyRealm = proxy.Ԩ().ԫ;
                    if (proxyRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (proxyRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) superclass.cast(info);
                    }
                }
            }
            ThreadLocal contextLocal = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(info);
            if (proxy != null) {
                info = (UserExtraInfo) proxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(UserExtraInfo.class);
                long pkColumnKey = columnInfo.ԫ;
                long primaryKeyValue = info.realmGet$id();
                long rowIndex = Table.nativeFindFirstInt(table.ޢ, pkColumnKey, primaryKeyValue);
                UserExtraInfo existing;
                int found;
                if (rowIndex == -1L) {
                    existing = null;
                    found = 0;
                } else {
                    try {
                        objectContext.Ԩ(realm, table.ׯ(rowIndex), columnInfo, Collections.emptyList());
                        existing = new org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy();
                        cache.put(info, existing);
                    } finally {
                        objectContext.Ϳ();
                    }
                    found = 1;
                }
                if (found != 0) {
                    Table targetTable = schema.Ԩ(UserExtraInfo.class);
                    OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                    builder.Ԩ(columnInfo.ԫ, info.realmGet$id());
                    builder.Ԭ(columnInfo.Ԭ, info.realmGet$planName());
                    builder.Ԩ(columnInfo.ԭ, info.realmGet$totalRecordingDays());
                    builder.Ԩ(columnInfo.Ԯ, info.realmGet$remainRecordingTimes());
                    // expireAt is handed to the builder as the value realmGet$expireAt returns,
                    // whether or not it is null; the explicit null writes for this column appear
                    // in ހ.
                    builder.Ԩ(columnInfo.ԯ, info.realmGet$expireAt());
                    builder.ԯ();
                    info = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(info);
                    if (cachedProxy != null) {
                        info = (UserExtraInfo) cachedProxy;
                    } else {
                        Table targetTable = schema.Ԩ(UserExtraInfo.class);
                        OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                        builder.Ԩ(columnInfo.ԫ, info.realmGet$id());
                        builder.Ԭ(columnInfo.Ԭ, info.realmGet$planName());
                        builder.Ԩ(columnInfo.ԭ, info.realmGet$totalRecordingDays());
                        builder.Ԩ(columnInfo.Ԯ, info.realmGet$remainRecordingTimes());
                        builder.Ԩ(columnInfo.ԯ, info.realmGet$expireAt());
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                        newContext.Ԩ(realm, row, schema.Ϳ(UserExtraInfo.class), Collections.emptyList());
                        UserExtraInfo created = new org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy();
                        newContext.Ϳ();
                        cache.put(info, created);
                        info = created;
                    }
                }
            }
            return (RealmModel) superclass.cast(info);
        }
        // ShortsHashtagExtraInfo is keyed by the string tag and has one more column, the
        // isHashtagSubscribed flag, which both builders pass through Ϳ.
        if (superclass.equals(ShortsHashtagExtraInfo.class)) {
            org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ShortsHashtagExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ShortsHashtagExtraInfoColumnInfo) realm.ࡡ.Ϳ(ShortsHashtagExtraInfo.class);
            ShortsHashtagExtraInfo info = (ShortsHashtagExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm proxyRealm = proxy.Ԩ().ԫ;
                    if (proxyRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (proxyRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) superclass.cast(info);
                    }
                }
            }
            ThreadLocal contextLocal = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(info);
            if (proxy != null) {
                info = (ShortsHashtagExtraInfo) proxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(ShortsHashtagExtraInfo.class);
                long pkColumnKey = columnInfo.ԫ;
                String primaryKeyValue = info.realmGet$tag();
                long rowIndex;
                // A null tag is searched with nativeFindFirstNull, so an object with no tag can
                // land on an existing row whose tag is null; a non-null tag goes through table.Ԩ
                // like the other string keys. In both cases -1 means no match.
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(table.ޢ, pkColumnKey);
                } else {
                    rowIndex = table.Ԩ(pkColumnKey, primaryKeyValue);
                }
                ShortsHashtagExtraInfo existing;
                int found;
                if (rowIndex == -1L) {
                    existing = null;
                    found = 0;
                } else {
                    try {
                        objectContext.Ԩ(realm, table.ׯ(rowIndex), columnInfo, Collections.emptyList());
                        existing = new org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy();
                        cache.put(info, existing);
                    } finally {
                        objectContext.Ϳ();
                    }
                    found = 1;
                }
                if (found != 0) {
                    Table targetTable = schema.Ԩ(ShortsHashtagExtraInfo.class);
                    OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                    builder.Ԭ(columnInfo.ԫ, info.realmGet$tag());
                    builder.Ϳ(columnInfo.Ԭ, info.realmGet$isHashtagSubscribed());
                    builder.ԯ();
                    info = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(info);
                    ShortsHashtagExtraInfo created;
                    if (cachedProxy != null) {
                        created = (ShortsHashtagExtraInfo) cachedProxy;
                    } else {
                        Table targetTable = schema.Ԩ(ShortsHashtagExtraInfo.class);
                        OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                        builder.Ԭ(columnInfo.ԫ, info.realmGet$tag());
                        builder.Ϳ(columnInfo.Ԭ, info.realmGet$isHashtagSubscribed());
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                        newContext.Ԩ(realm, row, schema.Ϳ(ShortsHashtagExtraInfo.class), Collections.emptyList());
                        created = new org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy();
                        newContext.Ϳ();
                        cache.put(info, created);
                    }
                    info = created;
                }
            }
            return (RealmModel) superclass.cast(info);
        }
        // ShortsExtraInfo has an int id key plus totalSaved, totalLiked and the flags saved, liked
        // and isViewed, six columns as registered in Ԫ; both builder lists below pass all six in
        // that order.
        if (superclass.equals(ShortsExtraInfo.class)) {
            org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ShortsExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ShortsExtraInfoColumnInfo) realm.ࡡ.Ϳ(ShortsExtraInfo.class);
            ShortsExtraInfo info = (ShortsExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm proxyRealm = proxy.Ԩ().ԫ;
                    if (proxyRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (proxyRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) superclass.cast(info);
                    }
                }
            }
            ThreadLocal contextLocal = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(info);
            if (proxy != null) {
                info = (ShortsExtraInfo) proxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(ShortsExtraInfo.class);
                long pkColumnKey = columnInfo.ԫ;
                long primaryKeyValue = info.realmGet$id();
                long rowIndex = Table.nativeFindFirstInt(table.ޢ, pkColumnKey, primaryKeyValue);
                ShortsExtraInfo existing;
                int found;
                if (rowIndex == -1L) {
                    existing = null;
                    found = 0;
                } else {
                    try {
                        objectContext.Ԩ(realm, table.ׯ(rowIndex), columnInfo, Collections.emptyList());
                        existing = new org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy();
                        cache.put(info, existing);
                    } finally {
                        objectContext.Ϳ();
                    }
                    found = 1;
                }
                if (found != 0) {
                    Table targetTable = schema.Ԩ(ShortsExtraInfo.class);
                    OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                    builder.Ԩ(columnInfo.ԫ, info.realmGet$id());
                    builder.Ԩ(columnInfo.Ԭ, info.realmGet$totalSaved());
                    builder.Ԩ(columnInfo.ԭ, info.realmGet$totalLiked());
                    builder.Ϳ(columnInfo.Ԯ, info.realmGet$saved());
                    builder.Ϳ(columnInfo.ԯ, info.realmGet$liked());
                    builder.Ϳ(columnInfo.ՠ, info.realmGet$isViewed());
                    builder.ԯ();
                    info = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(info);
                    if (cachedProxy != null) {
                        info = (ShortsExtraInfo) cachedProxy;
                    } else {
                        Table targetTable = schema.Ԩ(ShortsExtraInfo.class);
                        OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                        builder.Ԩ(columnInfo.ԫ, info.realmGet$id());
                        builder.Ԩ(columnInfo.Ԭ, info.realmGet$totalSaved());
                        builder.Ԩ(columnInfo.ԭ, info.realmGet$totalLiked());
                        builder.Ϳ(columnInfo.Ԯ, info.realmGet$saved());
                        builder.Ϳ(columnInfo.ԯ, info.realmGet$liked());
                        builder.Ϳ(columnInfo.ՠ, info.realmGet$isViewed());
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                        newContext.Ԩ(realm, row, schema.Ϳ(ShortsExtraInfo.class), Collections.emptyList());
                        ShortsExtraInfo created = new org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy();
                        newContext.Ϳ();
                        cache.put(info, created);
                        info = created;
                    }
                }
            }
            return (RealmModel) superclass.cast(info);
        }
        // ShortsChannelExtraInfo has a string id key, which may be null, and the
        // isChannelSubscribed flag; its lookup below treats a null id the same way the tag branch
        // above treats a null tag.
        if (superclass.equals(ShortsChannelExtraInfo.class)) {
            org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ShortsChannelExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ShortsChannelExtraInfoColumnInfo) realm.ࡡ.Ϳ(ShortsChannelExtraInfo.class);
            ShortsChannelExtraInfo info = (ShortsChannelExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm proxyRealm = proxy.Ԩ().ԫ;
                    if (proxyRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (proxyRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) superclass.cast(info);
                    }
                }
            }
            ThreadLocal contextLocal = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(info);
            if (proxy != null) {
                info = (ShortsChannelExtraInfo) proxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(ShortsChannelExtraInfo.class);
                long pkColumnKey = columnInfo.ԫ;
                String primaryKeyValue = info.realmGet$id();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(table.ޢ, pkColumnKey);
                } else {
                    rowIndex = table.Ԩ(pkColumnKey, primaryKeyValue);
                }
                ShortsChannelExtraInfo existing;
                int found;
                if (rowIndex == -1L) {
                    existing = null;
                    found = 0;
                } else {
                    try {
                        objectContext.Ԩ(realm, table.ׯ(rowIndex), columnInfo, Collections.emptyList());
                        existing = new org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy();
                        cache.put(info, existing);
                    } finally {
                        objectContext.Ϳ();
                    }
                    found = 1;
                }
                if (found != 0) {
                    Table targetTable = schema.Ԩ(ShortsChannelExtraInfo.class);
                    OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                    builder.Ԭ(columnInfo.ԫ, info.realmGet$id());
                    builder.Ϳ(columnInfo.Ԭ, info.realmGet$isChannelSubscribed());
                    builder.ԯ();
                    info = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(info);
                    ShortsChannelExtraInfo created;
                    if (cachedProxy != null) {
                        created = (ShortsChannelExtraInfo) cachedProxy;
                    } else {
                        Table targetTable = schema.Ԩ(ShortsChannelExtraInfo.class);
                        OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                        builder.Ԭ(columnInfo.ԫ, info.realmGet$id());
                        builder.Ϳ(columnInfo.Ԭ, info.realmGet$isChannelSubscribed());
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                        newContext.Ԩ(realm, row, schema.Ϳ(ShortsChannelExtraInfo.class), Collections.emptyList());
                        created = new org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy();
                        newContext.Ϳ();
                        cache.put(info, created);
                    }
                    info = created;
                }
            }
            return (RealmModel) superclass.cast(info);
        }
        // SearchVideoHistoryData is keyed by keyword and has one more column, inquiredAt, which
        // both builders pass through ԫ, the same call SearchHistoryData uses for its own
        // inquiredAt.
        if (superclass.equals(SearchVideoHistoryData.class)) {
            org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.SearchVideoHistoryDataColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.SearchVideoHistoryDataColumnInfo) realm.ࡡ.Ϳ(SearchVideoHistoryData.class);
            SearchVideoHistoryData data = (SearchVideoHistoryData) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.ԩ;
            if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                RealmObjectProxy proxy = (RealmObjectProxy) data;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm proxyRealm = proxy.Ԩ().ԫ;
                    if (proxyRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (proxyRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) superclass.cast(data);
                    }
                }
            }
            ThreadLocal contextLocal = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(data);
            if (proxy != null) {
                data = (SearchVideoHistoryData) proxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(SearchVideoHistoryData.class);
                // With keyword as the key, copying a second object with a keyword already stored
                // takes the found branch instead of building another row, and its inquiredAt is
                // the value handed to the builder there.
                long rowIndex = table.Ԩ(columnInfo.ԫ, data.realmGet$keyword());
                SearchVideoHistoryData existing;
                int found;
                if (rowIndex == -1L) {
                    existing = null;
                    found = 0;
                } else {
                    try {
                        objectContext.Ԩ(realm, table.ׯ(rowIndex), columnInfo, Collections.emptyList());
                        existing = new org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy();
                        cache.put(data, existing);
                    } finally {
                        objectContext.Ϳ();
                    }
                    found = 1;
                }
                if (found != 0) {
                    Table targetTable = schema.Ԩ(SearchVideoHistoryData.class);
                    OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                    builder.Ԭ(columnInfo.ԫ, data.realmGet$keyword());
                    builder.ԫ(columnInfo.Ԭ, data.realmGet$inquiredAt());
                    builder.ԯ();
                    data = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(data);
                    SearchVideoHistoryData created;
                    if (cachedProxy != null) {
                        created = (SearchVideoHistoryData) cachedProxy;
                    } else {
                        Table targetTable = schema.Ԩ(SearchVideoHistoryData.class);
                        OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                        builder.Ԭ(columnInfo.ԫ, data.realmGet$keyword());
                        builder.ԫ(columnInfo.Ԭ, data.realmGet$inquiredAt());
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                        newContext.Ԩ(realm, row, schema.Ϳ(SearchVideoHistoryData.class), Collections.emptyList());
                        created = new org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy();
                        newContext.Ϳ();
                        cache.put(data, created);
                    }
                    data = created;
                }
            }
            return (RealmModel) superclass.cast(data);
        }
        // SearchHistoryData has no primary key: its five columns are text, captionId, videoId,
        // speakingId and inquiredAt, no lookup is possible, and only the cache decides whether an
        // earlier proxy is reused.
        if (superclass.equals(SearchHistoryData.class)) {
            org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.SearchHistoryDataColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.SearchHistoryDataColumnInfo) realm.ࡡ.Ϳ(SearchHistoryData.class);
            SearchHistoryData data = (SearchHistoryData) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.ԩ;
            if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                RealmObjectProxy proxy = (RealmObjectProxy) data;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm proxyRealm = proxy.Ԩ().ԫ;
                    if (proxyRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (proxyRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) superclass.cast(data);
                    }
                }
            }
            ThreadLocal contextLocal = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(data);
            if (proxy != null) {
                data = (SearchHistoryData) proxy;
            } else {
                RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(data);
                if (cachedProxy != null) {
                    data = (SearchHistoryData) cachedProxy;
                } else {
                    // No primary key: always a new row
                    RealmSchema schema = realm.ࡡ;
                    Table table = schema.Ԩ(SearchHistoryData.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    // The three id columns are read as Number in ؠ and may be null; they go to the
                    // builder through Ԩ as they are, text through Ԭ and inquiredAt through ԫ.
                    builder.Ԭ(columnInfo.ԫ, data.realmGet$text());
                    builder.Ԩ(columnInfo.Ԭ, data.realmGet$captionId());
                    builder.Ԩ(columnInfo.ԭ, data.realmGet$videoId());
                    builder.Ԩ(columnInfo.Ԯ, data.realmGet$speakingId());
                    builder.ԫ(columnInfo.ԯ, data.realmGet$inquiredAt());
                    UncheckedRow row = builder.Ԯ();
                    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                    newContext.Ԩ(realm, row, schema.Ϳ(SearchHistoryData.class), Collections.emptyList());
                    SearchHistoryData created = new org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy();
                    newContext.Ϳ();
                    cache.put(data, created);
                    data = created;
                }
            }
            return (RealmModel) superclass.cast(data);
        }
        // PronunciationChallengeExtraInfo has an int id key, three counters (totalReplies,
        // totalListened, totalLikes) and the flags liked and hasChallenged, six columns that both
        // builder lists give in the order Ԫ registers them.
        if (superclass.equals(PronunciationChallengeExtraInfo.class)) {
            org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.PronunciationChallengeExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.PronunciationChallengeExtraInfoColumnInfo) realm.ࡡ.Ϳ(PronunciationChallengeExtraInfo.class);
            PronunciationChallengeExtraInfo info = (PronunciationChallengeExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null) {
                    BaseRealm proxyRealm = proxy.Ԩ().ԫ;
                    if (proxyRealm.ޣ != realm.ޣ) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (proxyRealm.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                        return (RealmModel) superclass.cast(info);
                    }
                }
            }
            ThreadLocal contextLocal = BaseRealm.ࡠ;
            BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) contextLocal.get();
            RealmObjectProxy proxy = (RealmObjectProxy) cache.get(info);
            if (proxy != null) {
                info = (PronunciationChallengeExtraInfo) proxy;
            } else {
                RealmSchema schema = realm.ࡡ;
                Table table = schema.Ԩ(PronunciationChallengeExtraInfo.class);
                long pkColumnKey = columnInfo.ԫ;
                long primaryKeyValue = info.realmGet$id();
                // For example, an object with id 9 whose row exists passes id 9, its three
                // counters and both flags to the found-branch builder and returns the proxy of
                // that row, cached under the object; with no such row the same values build a new
                // one.
                long rowIndex = Table.nativeFindFirstInt(table.ޢ, pkColumnKey, primaryKeyValue);
                PronunciationChallengeExtraInfo existing;
                int found;
                if (rowIndex == -1L) {
                    existing = null;
                    found = 0;
                } else {
                    try {
                        objectContext.Ԩ(realm, table.ׯ(rowIndex), columnInfo, Collections.emptyList());
                        existing = new org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy();
                        cache.put(info, existing);
                    } finally {
                        objectContext.Ϳ();
                    }
                    found = 1;
                }
                if (found != 0) {
                    Table targetTable = schema.Ԩ(PronunciationChallengeExtraInfo.class);
                    OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                    builder.Ԩ(columnInfo.ԫ, info.realmGet$id());
                    builder.Ԩ(columnInfo.Ԭ, info.realmGet$totalReplies());
                    builder.Ԩ(columnInfo.ԭ, info.realmGet$totalListened());
                    builder.Ԩ(columnInfo.Ԯ, info.realmGet$totalLikes());
                    builder.Ϳ(columnInfo.ԯ, info.realmGet$liked());
                    builder.Ϳ(columnInfo.ՠ, info.realmGet$hasChallenged());
                    builder.ԯ();
                    info = existing;
                } else {
                    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(info);
                    if (cachedProxy != null) {
                        info = (PronunciationChallengeExtraInfo) cachedProxy;
                    } else {
                        Table targetTable = schema.Ԩ(PronunciationChallengeExtraInfo.class);
                        OsObjectBuilder builder = new OsObjectBuilder(targetTable, flags);
                        builder.Ԩ(columnInfo.ԫ, info.realmGet$id());
                        builder.Ԩ(columnInfo.Ԭ, info.realmGet$totalReplies());
                        builder.Ԩ(columnInfo.ԭ, info.realmGet$totalListened());
                        builder.Ԩ(columnInfo.Ԯ, info.realmGet$totalLikes());
                        builder.Ϳ(columnInfo.ԯ, info.realmGet$liked());
                        builder.Ϳ(columnInfo.ՠ, info.realmGet$hasChallenged());
                        UncheckedRow row = builder.Ԯ();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) contextLocal.get();
                        newContext.Ԩ(realm, row, schema.Ϳ(PronunciationChallengeExtraInfo.class), Collections.emptyList());
                        PronunciationChallengeExtraInfo created = new org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy();
                        newContext.Ϳ();
                        cache.put(info, created);
                        info = created;
                    }
                }
            }
            return (RealmModel) superclass.cast(info);
        }
        // From here on the copy is done by each proxy class's static ԩ: it receives realm, this
        // model's ColumnInfo from realm.ࡡ, the object, the cache and the flags, and its result is
        // only cast back to the model class. The four models handled this way are the last four
        // branches of the chain.
        if (superclass.equals(PronunciationChallengeCommentExtraInfo.class)) {
            return (RealmModel) superclass.cast(org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.ԩ(realm,
                    (org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.PronunciationChallengeCommentExtraInfoColumnInfo) realm.ࡡ.Ϳ(PronunciationChallengeCommentExtraInfo.class),
                    (PronunciationChallengeCommentExtraInfo) object, cache, flags));
        }
        // CaptionAnalyzeExtraInfoEntity takes the same delegated route; the ColumnInfo from
        // realm.ࡡ is cast to the proxy's own ColumnInfo type, which Ԫ builds with two columns, id
        // and canBeAnalyzed.
        if (superclass.equals(CaptionAnalyzeExtraInfoEntity.class)) {
            return (RealmModel) superclass.cast(org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.ԩ(realm,
                    (org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.CaptionAnalyzeExtraInfoEntityColumnInfo) realm.ࡡ.Ϳ(CaptionAnalyzeExtraInfoEntity.class),
                    (CaptionAnalyzeExtraInfoEntity) object, cache, flags));
        }
        // CampaignAnnouncementExtraInfo is delegated too; the cache and flags references are
        // passed on unchanged, so the proxy's ԩ works on the caller's own map and set.
        if (superclass.equals(CampaignAnnouncementExtraInfo.class)) {
            return (RealmModel) superclass.cast(org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.ԩ(realm,
                    (org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.CampaignAnnouncementExtraInfoColumnInfo) realm.ࡡ.Ϳ(CampaignAnnouncementExtraInfo.class),
                    (CampaignAnnouncementExtraInfo) object, cache, flags));
        }
        // Any class not matched so far, including a plain subclass of a model, reaches this test;
        // the Throwable returned by RealmProxyMediator.Ԯ is thrown, so an unknown class ends the
        // call with an exception rather than a result.
        if (!superclass.equals(AnnouncementExtraInfo.class)) {
            throw RealmProxyMediator.Ԯ(superclass);
        }
        return (RealmModel) superclass.cast(org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy.ԩ(realm,
                (org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy.AnnouncementExtraInfoColumnInfo) realm.ࡡ.Ϳ(AnnouncementExtraInfo.class),
                (AnnouncementExtraInfo) object, cache, flags));
    }

    /**
     * Builds the column info for one model from the schema info, resolving each column name
     * against the table named after the class. The count passed to each constructor equals the
     * number of columns registered after it: 1 for LearningNotificationInfoEntity, 7 for
     * LanmeVanInfo. A new field changes both.
     */
    @Override
    public final ColumnInfo Ԫ(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // RealmProxyMediator.Ϳ(clazz) runs before any comparison, so it sees every class, known or
        // not. In each branch schemaInfo.Ϳ receives the same table name that ֏ returns and Ԭ
        // accepts for the class, so renaming a model's table means changing that string in all
        // three methods.
        RealmProxyMediator.Ϳ(clazz);
        // ColumnInfo fields are positional: ԫ is always the first column registered, the key for
        // every model but SearchHistoryData, where it is text. Later fields mean different columns
        // per model, for example Ԭ is jsonObject for MidaLiaEventPoolData but totalSaved for
        // LanmeVanInfo, so code reading a field must know which model's ColumnInfo it holds.
        if (clazz.equals(LearningNotificationInfoEntity.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.ԩ;
            org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.LearningNotificationInfoEntityColumnInfo columnInfo = new org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.LearningNotificationInfoEntityColumnInfo(1);
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", schemaInfo.Ϳ("LearningNotificationInfoEntity"));
            return columnInfo;
        }
        if (clazz.equals(MidaLiaEventPoolData.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.ԩ;
            // Three columns: vtEvent as the key in ԫ, then jsonObject in Ԭ and isWaiting in ԭ, the
            // slots ԩ, ؠ and ހ write for this model.
            org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.MidaLiaEventPoolDataColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.MidaLiaEventPoolDataColumnInfo(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("MidaLiaEventPoolData");
            columnInfo.ԫ = columnInfo.Ϳ("vtEvent", "vtEvent", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("jsonObject", "jsonObject", objectSchemaInfo);
            columnInfo.ԭ = columnInfo.Ϳ("isWaiting", "isWaiting", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(LanmeVanInfo.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.ԩ;
            // ֈ is filled only in this branch: LanmeVanInfo is the one model with seven columns,
            // and ֈ holds isViewed, the last one ؠ and ހ write for it.
            org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.LanmeVanInfoColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.LanmeVanInfoColumnInfo(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("LanmeVanInfo");
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("totalSaved", "totalSaved", objectSchemaInfo);
            columnInfo.ԭ = columnInfo.Ϳ("totalViewed", "totalViewed", objectSchemaInfo);
            columnInfo.Ԯ = columnInfo.Ϳ("saved", "saved", objectSchemaInfo);
            columnInfo.ԯ = columnInfo.Ϳ("authorized", "authorized", objectSchemaInfo);
            columnInfo.ՠ = columnInfo.Ϳ("isPro", "isPro", objectSchemaInfo);
            columnInfo.ֈ = columnInfo.Ϳ("isViewed", "isViewed", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(UserExtraInfo.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.ԩ;
            // Five columns for UserExtraInfo; ԯ is expireAt, which ؠ writes only when non-null and
            // ހ sets to null when the field is null.
            org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.UserExtraInfoColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.UserExtraInfoColumnInfo(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("UserExtraInfo");
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("planName", "planName", objectSchemaInfo);
            columnInfo.ԭ = columnInfo.Ϳ("totalRecordingDays", "totalRecordingDays", objectSchemaInfo);
            columnInfo.Ԯ = columnInfo.Ϳ("remainRecordingTimes", "remainRecordingTimes", objectSchemaInfo);
            columnInfo.ԯ = columnInfo.Ϳ("expireAt", "expireAt", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(ShortsHashtagExtraInfo.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ԩ;
            // ShortsHashtagExtraInfo, like ShortsChannelExtraInfo below, has two columns: a string
            // key in ԫ and one subscription flag in Ԭ.
            org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ShortsHashtagExtraInfoColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ShortsHashtagExtraInfoColumnInfo(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("ShortsHashtagExtraInfo");
            columnInfo.ԫ = columnInfo.Ϳ("tag", "tag", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("isHashtagSubscribed", "isHashtagSubscribed", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(ShortsExtraInfo.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ԩ;
            // Six columns: id, the counters totalSaved and totalLiked in Ԭ and ԭ, then the flags
            // saved, liked and isViewed in Ԯ, ԯ and ՠ, the order in which ؠ and ހ write them.
            org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ShortsExtraInfoColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ShortsExtraInfoColumnInfo(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("ShortsExtraInfo");
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("totalSaved", "totalSaved", objectSchemaInfo);
            columnInfo.ԭ = columnInfo.Ϳ("totalLiked", "totalLiked", objectSchemaInfo);
            columnInfo.Ԯ = columnInfo.Ϳ("saved", "saved", objectSchemaInfo);
            columnInfo.ԯ = columnInfo.Ϳ("liked", "liked", objectSchemaInfo);
            columnInfo.ՠ = columnInfo.Ϳ("isViewed", "isViewed", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(ShortsChannelExtraInfo.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ԩ;
            org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ShortsChannelExtraInfoColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ShortsChannelExtraInfoColumnInfo(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("ShortsChannelExtraInfo");
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("isChannelSubscribed", "isChannelSubscribed", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(SearchVideoHistoryData.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.ԩ;
            // SearchVideoHistoryData: keyword in ԫ as the key and inquiredAt in Ԭ, two columns in
            // all.
            org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.SearchVideoHistoryDataColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.SearchVideoHistoryDataColumnInfo(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("SearchVideoHistoryData");
            columnInfo.ԫ = columnInfo.Ϳ("keyword", "keyword", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("inquiredAt", "inquiredAt", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(SearchHistoryData.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.ԩ;
            // SearchHistoryData registers five columns and no key; ԫ here is the text column, and
            // no code in this class looks rows up through it.
            org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.SearchHistoryDataColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.SearchHistoryDataColumnInfo(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("SearchHistoryData");
            columnInfo.ԫ = columnInfo.Ϳ("text", "text", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("captionId", "captionId", objectSchemaInfo);
            columnInfo.ԭ = columnInfo.Ϳ("videoId", "videoId", objectSchemaInfo);
            columnInfo.Ԯ = columnInfo.Ϳ("speakingId", "speakingId", objectSchemaInfo);
            columnInfo.ԯ = columnInfo.Ϳ("inquiredAt", "inquiredAt", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(PronunciationChallengeExtraInfo.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.ԩ;
            // Six columns; here ԭ is totalListened, whereas the comment model below has no such
            // column and puts totalLikes in ԭ, so the two ColumnInfo types are not
            // interchangeable.
            org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.PronunciationChallengeExtraInfoColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.PronunciationChallengeExtraInfoColumnInfo(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("PronunciationChallengeExtraInfo");
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("totalReplies", "totalReplies", objectSchemaInfo);
            columnInfo.ԭ = columnInfo.Ϳ("totalListened", "totalListened", objectSchemaInfo);
            columnInfo.Ԯ = columnInfo.Ϳ("totalLikes", "totalLikes", objectSchemaInfo);
            columnInfo.ԯ = columnInfo.Ϳ("liked", "liked", objectSchemaInfo);
            columnInfo.ՠ = columnInfo.Ϳ("hasChallenged", "hasChallenged", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(PronunciationChallengeCommentExtraInfo.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.ԩ;
            // PronunciationChallengeCommentExtraInfo has four columns: id, totalReplies in Ԭ,
            // totalLikes in ԭ and the liked flag in Ԯ.
            org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.PronunciationChallengeCommentExtraInfoColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.PronunciationChallengeCommentExtraInfoColumnInfo(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("PronunciationChallengeCommentExtraInfo");
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("totalReplies", "totalReplies", objectSchemaInfo);
            columnInfo.ԭ = columnInfo.Ϳ("totalLikes", "totalLikes", objectSchemaInfo);
            columnInfo.Ԯ = columnInfo.Ϳ("liked", "liked", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(CaptionAnalyzeExtraInfoEntity.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.ԩ;
            // Two columns: the int id and the canBeAnalyzed flag, which ؠ and ހ write with
            // nativeSetBoolean.
            org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.CaptionAnalyzeExtraInfoEntityColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.CaptionAnalyzeExtraInfoEntityColumnInfo(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("CaptionAnalyzeExtraInfoEntity");
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("canBeAnalyzed", "canBeAnalyzed", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(CampaignAnnouncementExtraInfo.class)) {
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.ԩ;
            // Two columns: a string id and lastShowTime, which ؠ and ހ write with nativeSetLong.
            org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.CampaignAnnouncementExtraInfoColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.CampaignAnnouncementExtraInfoColumnInfo(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.Ϳ("CampaignAnnouncementExtraInfo");
            columnInfo.ԫ = columnInfo.Ϳ("id", "id", objectSchemaInfo);
            columnInfo.Ԭ = columnInfo.Ϳ("lastShowTime", "lastShowTime", objectSchemaInfo);
            return columnInfo;
        }
        // An unknown class reaches this test only after RealmProxyMediator.Ϳ has already run on
        // it; the exception comes from RealmProxyMediator.Ԯ, as in the other class-based
        // dispatchers.
        if (!clazz.equals(AnnouncementExtraInfo.class)) {
            throw RealmProxyMediator.Ԯ(clazz);
        }
        OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy.ԩ;
        // AnnouncementExtraInfo has only its int id column, as the single registration and the
        // count of 1 show.
        org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy.AnnouncementExtraInfoColumnInfo columnInfo = new org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy.AnnouncementExtraInfoColumnInfo(1);
        columnInfo.ԫ = columnInfo.Ϳ("id", "id", schemaInfo.Ϳ("AnnouncementExtraInfo"));
        return columnInfo;
    }

    /**
     * Maps a table name to its model class with exact, case-sensitive String.equals after
     * RealmProxyMediator.Ԩ(className) has run; "LanmeVanInfo" gives LanmeVanInfo.class, while
     * "lanmevaninfo" or any unlisted name reaches the exception below. The names are the ones ֏
     * returns, so the two methods invert each other.
     */
    @Override
    public final Class<? extends RealmModel> Ԭ(String className) {
        RealmProxyMediator.Ԩ(className);
        if (className.equals("LearningNotificationInfoEntity")) {
            return LearningNotificationInfoEntity.class;
        }
        if (className.equals("MidaLiaEventPoolData")) {
            return MidaLiaEventPoolData.class;
        }
        if (className.equals("LanmeVanInfo")) {
            return LanmeVanInfo.class;
        }
        if (className.equals("UserExtraInfo")) {
            return UserExtraInfo.class;
        }
        if (className.equals("ShortsHashtagExtraInfo")) {
            return ShortsHashtagExtraInfo.class;
        }
        if (className.equals("ShortsExtraInfo")) {
            return ShortsExtraInfo.class;
        }
        if (className.equals("ShortsChannelExtraInfo")) {
            return ShortsChannelExtraInfo.class;
        }
        if (className.equals("SearchVideoHistoryData")) {
            return SearchVideoHistoryData.class;
        }
        if (className.equals("SearchHistoryData")) {
            return SearchHistoryData.class;
        }
        if (className.equals("PronunciationChallengeExtraInfo")) {
            return PronunciationChallengeExtraInfo.class;
        }
        if (className.equals("PronunciationChallengeCommentExtraInfo")) {
            return PronunciationChallengeCommentExtraInfo.class;
        }
        if (className.equals("CaptionAnalyzeExtraInfoEntity")) {
            return CaptionAnalyzeExtraInfoEntity.class;
        }
        if (className.equals("CampaignAnnouncementExtraInfo")) {
            return CampaignAnnouncementExtraInfo.class;
        }
        // Unknown names go to RealmProxyMediator.ԯ, which takes the String; the class-based
        // dispatchers use Ԯ with the Class instead.
        if (!className.equals("AnnouncementExtraInfo")) {
            throw RealmProxyMediator.ԯ(className);
        }
        return AnnouncementExtraInfo.class;
    }

    /**
     * Builds a fresh HashMap on each call, mapping every model class to the OsObjectSchemaInfo
     * held in its proxy's static ԩ field. Callers own the map they get and may change it without
     * affecting later calls, but the schema info objects in it are the shared static ones. Its
     * fourteen keys are the classes in MODEL_CLASSES.
     */
    @Override
    public final HashMap ԭ() {
        // Capacity 14 rounds up to 16 buckets with a threshold of 12, so the thirteenth of the
        // fourteen puts below triggers one resize to 32.
        HashMap infoMap = new HashMap<>(14);
        infoMap.put(LearningNotificationInfoEntity.class,
                org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.ԩ);
        infoMap.put(MidaLiaEventPoolData.class, org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.ԩ);
        infoMap.put(LanmeVanInfo.class, org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.ԩ);
        infoMap.put(UserExtraInfo.class, org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.ԩ);
        infoMap.put(ShortsHashtagExtraInfo.class, org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ԩ);
        infoMap.put(ShortsExtraInfo.class, org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ԩ);
        infoMap.put(ShortsChannelExtraInfo.class, org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ԩ);
        infoMap.put(SearchVideoHistoryData.class, org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.ԩ);
        infoMap.put(SearchHistoryData.class, org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.ԩ);
        infoMap.put(PronunciationChallengeExtraInfo.class,
                org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.ԩ);
        infoMap.put(PronunciationChallengeCommentExtraInfo.class,
                org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.ԩ);
        infoMap.put(CaptionAnalyzeExtraInfoEntity.class,
                org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.ԩ);
        infoMap.put(CampaignAnnouncementExtraInfo.class,
                org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.ԩ);
        infoMap.put(AnnouncementExtraInfo.class, org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy.ԩ);
        return infoMap;
    }

    /**
     * Returns the same unmodifiable instance on every call, so callers may keep it, but any add or
     * remove on it throws.
     */
    @Override
    public final Set<Class<? extends RealmModel>> ՠ() {
        return MODEL_CLASSES;
    }

    /**
     * Gives the table name for a model class, the reverse of Ԭ. The match uses Class.equals, so a
     * proxy class passed here matches none of the models and reaches the Ԯ exception at the end.
     */
    @Override
    public final String ֏(Class<? extends RealmModel> clazz) {
        if (clazz.equals(LearningNotificationInfoEntity.class)) {
            return "LearningNotificationInfoEntity";
        }
        if (clazz.equals(MidaLiaEventPoolData.class)) {
            return "MidaLiaEventPoolData";
        }
        if (clazz.equals(LanmeVanInfo.class)) {
            return "LanmeVanInfo";
        }
        if (clazz.equals(UserExtraInfo.class)) {
            return "UserExtraInfo";
        }
        if (clazz.equals(ShortsHashtagExtraInfo.class)) {
            return "ShortsHashtagExtraInfo";
        }
        if (clazz.equals(ShortsExtraInfo.class)) {
            return "ShortsExtraInfo";
        }
        if (clazz.equals(ShortsChannelExtraInfo.class)) {
            return "ShortsChannelExtraInfo";
        }
        if (clazz.equals(SearchVideoHistoryData.class)) {
            return "SearchVideoHistoryData";
        }
        if (clazz.equals(SearchHistoryData.class)) {
            return "SearchHistoryData";
        }
        if (clazz.equals(PronunciationChallengeExtraInfo.class)) {
            return "PronunciationChallengeExtraInfo";
        }
        if (clazz.equals(PronunciationChallengeCommentExtraInfo.class)) {
            return "PronunciationChallengeCommentExtraInfo";
        }
        if (clazz.equals(CaptionAnalyzeExtraInfoEntity.class)) {
            return "CaptionAnalyzeExtraInfoEntity";
        }
        if (clazz.equals(CampaignAnnouncementExtraInfo.class)) {
            return "CampaignAnnouncementExtraInfo";
        }
        if (!clazz.equals(AnnouncementExtraInfo.class)) {
            throw RealmProxyMediator.Ԯ(clazz);
        }
        return "AnnouncementExtraInfo";
    }

    // True for every model with a primary key (all except SearchHistoryData)
    @Override
    public final boolean ׯ(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also accepts subclasses, so a proxy class of any listed model gives
        // true too. A class outside the module simply yields false rather than reaching a
        // RealmProxyMediator exception, which sets this method apart from the equals-based
        // dispatchers.
        return LearningNotificationInfoEntity.class.isAssignableFrom(clazz)
                || MidaLiaEventPoolData.class.isAssignableFrom(clazz) || LanmeVanInfo.class.isAssignableFrom(clazz)
                || UserExtraInfo.class.isAssignableFrom(clazz) || ShortsHashtagExtraInfo.class.isAssignableFrom(clazz)
                || ShortsExtraInfo.class.isAssignableFrom(clazz) || ShortsChannelExtraInfo.class.isAssignableFrom(clazz)
                || SearchVideoHistoryData.class.isAssignableFrom(clazz)
                || PronunciationChallengeExtraInfo.class.isAssignableFrom(clazz)
                || PronunciationChallengeCommentExtraInfo.class.isAssignableFrom(clazz)
                || CaptionAnalyzeExtraInfoEntity.class.isAssignableFrom(clazz)
                || CampaignAnnouncementExtraInfo.class.isAssignableFrom(clazz)
                || AnnouncementExtraInfo.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts the object as a new row and returns the row's long, writing fields straight through
     * the Table native setters. For a keyed model whose key already has a row, Table.ބ is called
     * and then throw null, so no second row is created and an exception leaves the method either
     * way. Null nullable fields are left unwritten on the fresh row, and the cache maps each
     * source object to the returned long.
     */
    @Override
    public final long ؠ(Realm realm, RealmObject object, HashMap cache) {
        Class superclass;
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(LearningNotificationInfoEntity.class)) {
            LearningNotificationInfoEntity entity = (LearningNotificationInfoEntity) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.ԩ;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                // The shortcut tests only whether the proxy's realm has an equal ޤ.ԩ; on a match
                // it returns proxy.Ԩ().ԩ.ޕ(), writing no column and adding no cache entry, while a
                // frozen proxy is inserted by its values like a plain object.
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            // The Table and ColumnInfo are fetched from realm.ࡡ on every call, since the mediator
            // keeps no per-realm state; the same fetches open each branch of this method and of ހ.
            Table table = realm.ࡡ.Ԩ(LearningNotificationInfoEntity.class);
            // tableNativePtr holds table.ޢ, which every Table static call below takes together
            // with a column from ColumnInfo and, for the setters, the row long.
            long tableNativePtr = table.ޢ;
            long pkColumnKey = ((org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.LearningNotificationInfoEntityColumnInfo) realm.ࡡ.Ϳ(LearningNotificationInfoEntity.class)).ԫ;
            String primaryKeyValue = entity.realmGet$id();
            // A null id is never looked up: the expression yields -1, so a null key always goes on
            // to row creation, whereas a non-null id already stored, say "n1", leads to the
            // duplicate path below.
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                // A row with this primary key already exists; the call below does not return
                Table.ބ(primaryKeyValue);
                throw null;
            }
            // createRowWithPrimaryKey gets the id even when it is null; the long it returns is
            // cached under the source object and returned, and since this model has no other
            // column nothing more is written.
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            // These maps hold longs: ؠ and ހ cache the row value under the source object, while ԩ
            // caches proxies under the same kind of key.
            cache.put(entity, rowIndex);
            return rowIndex;
        }
        if (superclass.equals(MidaLiaEventPoolData.class)) {
            MidaLiaEventPoolData data = (MidaLiaEventPoolData) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.ԩ;
            if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                RealmObjectProxy proxy = (RealmObjectProxy) data;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(MidaLiaEventPoolData.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.MidaLiaEventPoolDataColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.MidaLiaEventPoolDataColumnInfo) realm.ࡡ.Ϳ(MidaLiaEventPoolData.class);
            long pkColumnKey = columnInfo.ԫ;
            String primaryKeyValue = data.realmGet$vtEvent();
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(data, rowIndex);
            // A null jsonObject is skipped rather than written: the row was created just above, so
            // there is no earlier value to clear, whereas ހ, which may reuse a row, writes null
            // explicitly. isWaiting is written unconditionally.
            String jsonObject = data.realmGet$jsonObject();
            if (jsonObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Ԭ, rowIndex, jsonObject, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ԭ, rowIndex, data.realmGet$isWaiting(), false);
            return rowIndex;
        }
        if (superclass.equals(LanmeVanInfo.class)) {
            LanmeVanInfo info = (LanmeVanInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(LanmeVanInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.LanmeVanInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.LanmeVanInfoColumnInfo) realm.ࡡ.Ϳ(LanmeVanInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            // primaryKeyValue is boxed to Integer only to be handed to Table.ބ on a duplicate; the
            // lookup and the row creation read realmGet$id() again and widen it to long, so an id
            // of 42 is searched and stored as 42L.
            Integer primaryKeyValue = info.realmGet$id();
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id()) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
            cache.put(info, rowIndex);
            // The six non-key columns are written in the order Ԫ registers them, Ԭ through ֈ: the
            // two counters through nativeSetLong and the four flags through nativeSetBoolean, each
            // unconditionally.
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$totalSaved(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, info.realmGet$totalViewed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԯ, rowIndex, info.realmGet$saved(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ԯ, rowIndex, info.realmGet$authorized(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ՠ, rowIndex, info.realmGet$isPro(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ֈ, rowIndex, info.realmGet$isViewed(), false);
            return rowIndex;
        }
        if (superclass.equals(UserExtraInfo.class)) {
            UserExtraInfo info = (UserExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(UserExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.UserExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.UserExtraInfoColumnInfo) realm.ࡡ.Ϳ(UserExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            Integer primaryKeyValue = info.realmGet$id();
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id()) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
            cache.put(info, rowIndex);
            // planName and expireAt are the nullable columns, each written only when non-null,
            // while the two counters are written unconditionally. expireAt is a Number stored
            // through longValue(), so an Integer of 7 is stored as 7L.
            String planName = info.realmGet$planName();
            if (planName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Ԭ, rowIndex, planName, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, info.realmGet$totalRecordingDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԯ, rowIndex, info.realmGet$remainRecordingTimes(), false);
            Number expireAt = info.realmGet$expireAt();
            if (expireAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ԯ, rowIndex, expireAt.longValue(), false);
            }
            return rowIndex;
        }
        if (superclass.equals(ShortsHashtagExtraInfo.class)) {
            ShortsHashtagExtraInfo info = (ShortsHashtagExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(ShortsHashtagExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ShortsHashtagExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ShortsHashtagExtraInfoColumnInfo) realm.ࡡ.Ϳ(ShortsHashtagExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            String primaryKeyValue = info.realmGet$tag();
            // Here a null tag is searched with nativeFindFirstNull, so when a row with a null tag
            // exists, a second object without a tag takes the duplicate path; the string-keyed
            // branches above let a null key through to creation without a search.
            if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(info, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$isHashtagSubscribed(), false);
            return rowIndex;
        }
        if (superclass.equals(ShortsExtraInfo.class)) {
            ShortsExtraInfo info = (ShortsExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(ShortsExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ShortsExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ShortsExtraInfoColumnInfo) realm.ࡡ.Ϳ(ShortsExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            Integer primaryKeyValue = info.realmGet$id();
            // Same int-key pattern as LanmeVanInfo: an id 5 already stored takes the duplicate
            // path, otherwise the row is created with id 5 and its five other columns are set.
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id()) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
            cache.put(info, rowIndex);
            // totalSaved and totalLiked go through nativeSetLong and the three flags through
            // nativeSetBoolean, in the Ԭ to ՠ order of Ԫ.
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$totalSaved(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, info.realmGet$totalLiked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԯ, rowIndex, info.realmGet$saved(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ԯ, rowIndex, info.realmGet$liked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ՠ, rowIndex, info.realmGet$isViewed(), false);
            return rowIndex;
        }
        if (superclass.equals(ShortsChannelExtraInfo.class)) {
            ShortsChannelExtraInfo info = (ShortsChannelExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(ShortsChannelExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ShortsChannelExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ShortsChannelExtraInfoColumnInfo) realm.ࡡ.Ϳ(ShortsChannelExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            String primaryKeyValue = info.realmGet$id();
            // ShortsChannelExtraInfo checks a null id with nativeFindFirstNull just as the tag
            // branch does, so two id-less objects cannot both be inserted here.
            if ((primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue)) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(info, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$isChannelSubscribed(), false);
            return rowIndex;
        }
        if (superclass.equals(SearchVideoHistoryData.class)) {
            SearchVideoHistoryData data = (SearchVideoHistoryData) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.ԩ;
            if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                RealmObjectProxy proxy = (RealmObjectProxy) data;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(SearchVideoHistoryData.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.SearchVideoHistoryDataColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.SearchVideoHistoryDataColumnInfo) realm.ࡡ.Ϳ(SearchVideoHistoryData.class);
            long pkColumnKey = columnInfo.ԫ;
            String primaryKeyValue = data.realmGet$keyword();
            // keyword follows the rule of the other string keys that skip the search for null; a
            // non-null keyword already in the table takes the duplicate path, so recording the
            // same keyword twice through this method ends the second call with an exception.
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(data, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, data.realmGet$inquiredAt(), false);
            return rowIndex;
        }
        if (superclass.equals(SearchHistoryData.class)) {
            SearchHistoryData data = (SearchHistoryData) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.ԩ;
            if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                RealmObjectProxy proxy = (RealmObjectProxy) data;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(SearchHistoryData.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.SearchHistoryDataColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.SearchHistoryDataColumnInfo) realm.ࡡ.Ϳ(SearchHistoryData.class);
            // createRow takes no key, so there is no duplicate check: every call that gets past
            // the proxy shortcut adds a row, even for an object with the same text and ids as an
            // earlier one.
            long rowIndex = OsObject.createRow(table);
            cache.put(data, rowIndex);
            String text = data.realmGet$text();
            if (text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ԫ, rowIndex, text, false);
            }
            // Each Number id is written through longValue() only when present; a null leaves that
            // column of the new row unwritten. text above follows the same rule, and inquiredAt
            // below is written unconditionally.
            Number captionId = data.realmGet$captionId();
            if (captionId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, captionId.longValue(), false);
            }
            Number videoId = data.realmGet$videoId();
            if (videoId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, videoId.longValue(), false);
            }
            Number speakingId = data.realmGet$speakingId();
            if (speakingId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.Ԯ, rowIndex, speakingId.longValue(), false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ԯ, rowIndex, data.realmGet$inquiredAt(), false);
            return rowIndex;
        }
        if (superclass.equals(PronunciationChallengeExtraInfo.class)) {
            PronunciationChallengeExtraInfo info = (PronunciationChallengeExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(PronunciationChallengeExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.PronunciationChallengeExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.PronunciationChallengeExtraInfoColumnInfo) realm.ࡡ.Ϳ(PronunciationChallengeExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            Integer primaryKeyValue = info.realmGet$id();
            // Int-keyed like the others: Table.ބ receives the boxed id on a duplicate; otherwise
            // the three counters and the two flags follow in Ԫ order.
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id()) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
            cache.put(info, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$totalReplies(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, info.realmGet$totalListened(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԯ, rowIndex, info.realmGet$totalLikes(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ԯ, rowIndex, info.realmGet$liked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ՠ, rowIndex, info.realmGet$hasChallenged(), false);
            return rowIndex;
        }
        if (superclass.equals(PronunciationChallengeCommentExtraInfo.class)) {
            PronunciationChallengeCommentExtraInfo info = (PronunciationChallengeCommentExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(PronunciationChallengeCommentExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.PronunciationChallengeCommentExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.PronunciationChallengeCommentExtraInfoColumnInfo) realm.ࡡ.Ϳ(PronunciationChallengeCommentExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            Integer primaryKeyValue = info.realmGet$id();
            // After the id, totalReplies and totalLikes go to Ԭ and ԭ and liked to Ԯ; here ԭ is
            // totalLikes, whereas in PronunciationChallengeExtraInfo it is totalListened.
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id()) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
            cache.put(info, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$totalReplies(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, info.realmGet$totalLikes(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԯ, rowIndex, info.realmGet$liked(), false);
            return rowIndex;
        }
        if (superclass.equals(CaptionAnalyzeExtraInfoEntity.class)) {
            CaptionAnalyzeExtraInfoEntity entity = (CaptionAnalyzeExtraInfoEntity) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.ԩ;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(CaptionAnalyzeExtraInfoEntity.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.CaptionAnalyzeExtraInfoEntityColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.CaptionAnalyzeExtraInfoEntityColumnInfo) realm.ࡡ.Ϳ(CaptionAnalyzeExtraInfoEntity.class);
            long pkColumnKey = columnInfo.ԫ;
            Integer primaryKeyValue = entity.realmGet$id();
            // CaptionAnalyzeExtraInfoEntity: the int id, then the canBeAnalyzed flag as its only
            // other column.
            if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, entity.realmGet$id()) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, entity.realmGet$id());
            cache.put(entity, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԭ, rowIndex, entity.realmGet$canBeAnalyzed(), false);
            return rowIndex;
        }
        if (superclass.equals(CampaignAnnouncementExtraInfo.class)) {
            CampaignAnnouncementExtraInfo info = (CampaignAnnouncementExtraInfo) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(CampaignAnnouncementExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.CampaignAnnouncementExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.CampaignAnnouncementExtraInfoColumnInfo) realm.ࡡ.Ϳ(CampaignAnnouncementExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            String primaryKeyValue = info.realmGet$id();
            // CampaignAnnouncementExtraInfo has a string id that skips the search when null;
            // lastShowTime is then written with nativeSetLong unconditionally.
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                Table.ބ(primaryKeyValue);
                throw null;
            }
            long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(info, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$lastShowTime(), false);
            return rowIndex;
        }
        // Unknown classes end here with the exception from RealmProxyMediator.Ԯ;
        // AnnouncementExtraInfo, the one class left, is handled below without an if of its own.
        if (!superclass.equals(AnnouncementExtraInfo.class)) {
            throw RealmProxyMediator.Ԯ(superclass);
        }
        AnnouncementExtraInfo info = (AnnouncementExtraInfo) object;
        OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy.ԩ;
        if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
            RealmObjectProxy proxy = (RealmObjectProxy) info;
            if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                return proxy.Ԩ().ԩ.ޕ();
            }
        }
        Table table = realm.ࡡ.Ԩ(AnnouncementExtraInfo.class);
        long tableNativePtr = table.ޢ;
        long pkColumnKey = ((org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy.AnnouncementExtraInfoColumnInfo) realm.ࡡ.Ϳ(AnnouncementExtraInfo.class)).ԫ;
        Integer primaryKeyValue = info.realmGet$id();
        if (Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id()) != -1L) {
            Table.ބ(primaryKeyValue);
            throw null;
        }
        long rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
        // AnnouncementExtraInfo has no column beyond its id, so once the row is created and cached
        // nothing else is written.
        cache.put(info, rowIndex);
        return rowIndex;
    }

    /**
     * Inserts or overwrites by key: a row already holding the key is reused and every non-key
     * column is rewritten, while a missing key creates the row. Nullable columns get nativeSetNull
     * when the field is null, because a reused row would otherwise keep its old value. The cache
     * maps each source object to the row's long, the proxy shortcut of ؠ applies, and
     * SearchHistoryData, having no key, always gets a new row.
     */
    @Override
    public final long ހ(Realm realm, CoreTextEntity object, HashMap cache) {
        Class superclass;
        if (object instanceof RealmObjectProxy) {
            superclass = object.getClass().getSuperclass();
        } else {
            superclass = object.getClass();
        }
        if (superclass.equals(LearningNotificationInfoEntity.class)) {
            // CoreTextEntity and the model types are cast through Object so the compiler accepts
            // the cast whatever their static relation; the class test above already fixed the
            // runtime class, so the cast succeeds.
            LearningNotificationInfoEntity entity = (LearningNotificationInfoEntity) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.ԩ;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(LearningNotificationInfoEntity.class);
            long tableNativePtr = table.ޢ;
            long pkColumnKey = ((org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy.LearningNotificationInfoEntityColumnInfo) realm.ࡡ.Ϳ(LearningNotificationInfoEntity.class)).ԫ;
            String primaryKeyValue = entity.realmGet$id();
            long rowIndex;
            // A null id is never searched and yields -1, so it always leads to
            // createRowWithPrimaryKey with a null key; a non-null id found in the table is reused,
            // so if "n1" is already stored the returned long is that row's.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // For this model the key is the only column, so after the cache put there is nothing
            // to overwrite and the found or created row is returned as it is.
            cache.put(entity, rowIndex);
            return rowIndex;
        }
        if (superclass.equals(MidaLiaEventPoolData.class)) {
            MidaLiaEventPoolData data = (MidaLiaEventPoolData) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.ԩ;
            if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                RealmObjectProxy proxy = (RealmObjectProxy) data;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(MidaLiaEventPoolData.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.MidaLiaEventPoolDataColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy.MidaLiaEventPoolDataColumnInfo) realm.ࡡ.Ϳ(MidaLiaEventPoolData.class);
            long pkColumnKey = columnInfo.ԫ;
            String primaryKeyValue = data.realmGet$vtEvent();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(data, rowIndex);
            String jsonObject = data.realmGet$jsonObject();
            // Here a null jsonObject is written as null: the row may be one found above that holds
            // an earlier jsonObject, and skipping the write would leave that value in place.
            if (jsonObject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Ԭ, rowIndex, jsonObject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Ԭ, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ԭ, rowIndex, data.realmGet$isWaiting(), false);
            return rowIndex;
        }
        if (superclass.equals(LanmeVanInfo.class)) {
            LanmeVanInfo info = (LanmeVanInfo) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(LanmeVanInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.LanmeVanInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy.LanmeVanInfoColumnInfo) realm.ࡡ.Ϳ(LanmeVanInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            info.realmGet$id();
            // Example: an object with id 42 whose row already exists gets that row back from
            // nativeFindFirstInt; no row is created, and the six writes below replace totalSaved,
            // totalViewed and the four flags of that row.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
            }
            cache.put(info, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$totalSaved(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, info.realmGet$totalViewed(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԯ, rowIndex, info.realmGet$saved(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ԯ, rowIndex, info.realmGet$authorized(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ՠ, rowIndex, info.realmGet$isPro(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ֈ, rowIndex, info.realmGet$isViewed(), false);
            return rowIndex;
        }
        if (superclass.equals(UserExtraInfo.class)) {
            UserExtraInfo info = (UserExtraInfo) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(UserExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.UserExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy.UserExtraInfoColumnInfo) realm.ࡡ.Ϳ(UserExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            info.realmGet$id();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
            }
            cache.put(info, rowIndex);
            String planName = info.realmGet$planName();
            // Both nullable columns get an explicit null when the field is null, planName in Ԭ and
            // expireAt in ԯ, so an overwrite can clear them; the two counters are rewritten
            // unconditionally.
            if (planName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.Ԭ, rowIndex, planName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Ԭ, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, info.realmGet$totalRecordingDays(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԯ, rowIndex, info.realmGet$remainRecordingTimes(), false);
            Number expireAt = info.realmGet$expireAt();
            if (expireAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ԯ, rowIndex, expireAt.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ԯ, rowIndex, false);
            }
            return rowIndex;
        }
        if (superclass.equals(ShortsHashtagExtraInfo.class)) {
            ShortsHashtagExtraInfo info = (ShortsHashtagExtraInfo) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(ShortsHashtagExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ShortsHashtagExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy.ShortsHashtagExtraInfoColumnInfo) realm.ࡡ.Ϳ(ShortsHashtagExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            String primaryKeyValue = info.realmGet$tag();
            long rowIndex;
            // A null tag is searched for with nativeFindFirstNull, so an object without a tag
            // reuses an existing null-tag row here, where ؠ would end with an exception.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(info, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$isHashtagSubscribed(), false);
            return rowIndex;
        }
        if (superclass.equals(ShortsExtraInfo.class)) {
            ShortsExtraInfo info = (ShortsExtraInfo) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(ShortsExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ShortsExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy.ShortsExtraInfoColumnInfo) realm.ࡡ.Ϳ(ShortsExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            info.realmGet$id();
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
            }
            cache.put(info, rowIndex);
            // All five non-key columns are set even when the row was found, so afterwards the row
            // holds exactly the object's counters and flags.
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$totalSaved(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, info.realmGet$totalLiked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԯ, rowIndex, info.realmGet$saved(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ԯ, rowIndex, info.realmGet$liked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ՠ, rowIndex, info.realmGet$isViewed(), false);
            return rowIndex;
        }
        if (superclass.equals(ShortsChannelExtraInfo.class)) {
            ShortsChannelExtraInfo info = (ShortsChannelExtraInfo) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(ShortsChannelExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ShortsChannelExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy.ShortsChannelExtraInfoColumnInfo) realm.ࡡ.Ϳ(ShortsChannelExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            String primaryKeyValue = info.realmGet$id();
            long rowIndex;
            // The null-id search matches the tag branch above, so repeated objects with a null id
            // keep landing on the same row.
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(info, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$isChannelSubscribed(), false);
            return rowIndex;
        }
        if (superclass.equals(SearchVideoHistoryData.class)) {
            SearchVideoHistoryData data = (SearchVideoHistoryData) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.ԩ;
            if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                RealmObjectProxy proxy = (RealmObjectProxy) data;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(SearchVideoHistoryData.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.SearchVideoHistoryDataColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy.SearchVideoHistoryDataColumnInfo) realm.ࡡ.Ϳ(SearchVideoHistoryData.class);
            long pkColumnKey = columnInfo.ԫ;
            String primaryKeyValue = data.realmGet$keyword();
            long rowIndex;
            // A keyword already present is reused instead of ending with an exception as in ؠ, so
            // recording the same keyword twice here leaves one row whose inquiredAt is the later
            // value.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(data, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, data.realmGet$inquiredAt(), false);
            return rowIndex;
        }
        if (superclass.equals(SearchHistoryData.class)) {
            SearchHistoryData data = (SearchHistoryData) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.ԩ;
            if (data instanceof RealmObjectProxy && !RealmObject.isFrozen(data)) {
                RealmObjectProxy proxy = (RealmObjectProxy) data;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(SearchHistoryData.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.SearchHistoryDataColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy.SearchHistoryDataColumnInfo) realm.ࡡ.Ϳ(SearchHistoryData.class);
            // Without a key there is nothing to find, so every call past the proxy shortcut
            // creates a row; the cache is written but not read here, so passing the same object
            // twice adds two rows even with the same map.
            long rowIndex = OsObject.createRow(table);
            cache.put(data, rowIndex);
            // Each of the four nullable columns takes either its value or nativeSetNull, the same
            // write pattern as the keyed branches, while inquiredAt is written unconditionally.
            String text = data.realmGet$text();
            if (text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ԫ, rowIndex, text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ԫ, rowIndex, false);
            }
            Number captionId = data.realmGet$captionId();
            if (captionId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, captionId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Ԭ, rowIndex, false);
            }
            Number videoId = data.realmGet$videoId();
            if (videoId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, videoId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ԭ, rowIndex, false);
            }
            Number speakingId = data.realmGet$speakingId();
            if (speakingId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.Ԯ, rowIndex, speakingId.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.Ԯ, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.ԯ, rowIndex, data.realmGet$inquiredAt(), false);
            return rowIndex;
        }
        if (superclass.equals(PronunciationChallengeExtraInfo.class)) {
            PronunciationChallengeExtraInfo info = (PronunciationChallengeExtraInfo) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(PronunciationChallengeExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.PronunciationChallengeExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy.PronunciationChallengeExtraInfoColumnInfo) realm.ࡡ.Ϳ(PronunciationChallengeExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            info.realmGet$id();
            // Int-keyed reuse as for LanmeVanInfo: a found row has all three counters and both
            // flags replaced with the object's values.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
            }
            cache.put(info, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$totalReplies(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, info.realmGet$totalListened(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԯ, rowIndex, info.realmGet$totalLikes(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ԯ, rowIndex, info.realmGet$liked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.ՠ, rowIndex, info.realmGet$hasChallenged(), false);
            return rowIndex;
        }
        if (superclass.equals(PronunciationChallengeCommentExtraInfo.class)) {
            PronunciationChallengeCommentExtraInfo info = (PronunciationChallengeCommentExtraInfo) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(PronunciationChallengeCommentExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.PronunciationChallengeCommentExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy.PronunciationChallengeCommentExtraInfoColumnInfo) realm.ࡡ.Ϳ(PronunciationChallengeCommentExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            info.realmGet$id();
            // The comment model reuses rows the same way: totalReplies, totalLikes and liked are
            // replaced on a found row, in the Ԭ, ԭ and Ԯ slots of its own ColumnInfo.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
            }
            cache.put(info, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$totalReplies(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.ԭ, rowIndex, info.realmGet$totalLikes(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԯ, rowIndex, info.realmGet$liked(), false);
            return rowIndex;
        }
        if (superclass.equals(CaptionAnalyzeExtraInfoEntity.class)) {
            CaptionAnalyzeExtraInfoEntity entity = (CaptionAnalyzeExtraInfoEntity) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.ԩ;
            if (entity instanceof RealmObjectProxy && !RealmObject.isFrozen(entity)) {
                RealmObjectProxy proxy = (RealmObjectProxy) entity;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(CaptionAnalyzeExtraInfoEntity.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.CaptionAnalyzeExtraInfoEntityColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy.CaptionAnalyzeExtraInfoEntityColumnInfo) realm.ࡡ.Ϳ(CaptionAnalyzeExtraInfoEntity.class);
            long pkColumnKey = columnInfo.ԫ;
            entity.realmGet$id();
            // canBeAnalyzed is the only column rewritten when the id is found; otherwise the row
            // is created with the id and the flag is set on it.
            long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, entity.realmGet$id());
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, entity.realmGet$id());
            }
            cache.put(entity, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.Ԭ, rowIndex, entity.realmGet$canBeAnalyzed(), false);
            return rowIndex;
        }
        if (superclass.equals(CampaignAnnouncementExtraInfo.class)) {
            CampaignAnnouncementExtraInfo info = (CampaignAnnouncementExtraInfo) (Object) object;
            OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.ԩ;
            if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
                RealmObjectProxy proxy = (RealmObjectProxy) info;
                if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                    return proxy.Ԩ().ԩ.ޕ();
                }
            }
            Table table = realm.ࡡ.Ԩ(CampaignAnnouncementExtraInfo.class);
            long tableNativePtr = table.ޢ;
            org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.CampaignAnnouncementExtraInfoColumnInfo columnInfo = (org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy.CampaignAnnouncementExtraInfoColumnInfo) realm.ࡡ.Ϳ(CampaignAnnouncementExtraInfo.class);
            long pkColumnKey = columnInfo.ԫ;
            String primaryKeyValue = info.realmGet$id();
            long rowIndex;
            // A null string id is never searched, so it goes to creation; a found id has
            // lastShowTime replaced, so an old value of 100 becomes whatever realmGet$lastShowTime
            // returns now.
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(info, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.Ԭ, rowIndex, info.realmGet$lastShowTime(), false);
            return rowIndex;
        }
        if (!superclass.equals(AnnouncementExtraInfo.class)) {
            throw RealmProxyMediator.Ԯ(superclass);
        }
        AnnouncementExtraInfo info = (AnnouncementExtraInfo) (Object) object;
        OsObjectSchemaInfo expectedInfo = org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy.ԩ;
        if (info instanceof RealmObjectProxy && !RealmObject.isFrozen(info)) {
            RealmObjectProxy proxy = (RealmObjectProxy) info;
            if (proxy.Ԩ().ԫ != null && proxy.Ԩ().ԫ.ޤ.ԩ.equals(realm.ޤ.ԩ)) {
                return proxy.Ԩ().ԩ.ޕ();
            }
        }
        Table table = realm.ࡡ.Ԩ(AnnouncementExtraInfo.class);
        long tableNativePtr = table.ޢ;
        long pkColumnKey = ((org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy.AnnouncementExtraInfoColumnInfo) realm.ࡡ.Ϳ(AnnouncementExtraInfo.class)).ԫ;
        info.realmGet$id();
        // AnnouncementExtraInfo has only its id, so a found row is cached and returned with
        // nothing written, and a missing one is created with the id alone.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, info.realmGet$id());
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, info.realmGet$id());
        }
        cache.put(info, rowIndex);
        return rowIndex;
    }

    /**
     * Answers false for each of the fourteen models; the only other outcome is the
     * RealmProxyMediator.Ԯ exception for an unlisted class, so a new model needs a branch here
     * even when it also answers false.
     */
    @Override
    public final <E extends RealmModel> boolean ށ(Class<E> clazz) {
        if (clazz.equals(LearningNotificationInfoEntity.class)) {
            return false;
        }
        if (clazz.equals(MidaLiaEventPoolData.class)) {
            return false;
        }
        if (clazz.equals(LanmeVanInfo.class)) {
            return false;
        }
        if (clazz.equals(UserExtraInfo.class)) {
            return false;
        }
        if (clazz.equals(ShortsHashtagExtraInfo.class)) {
            return false;
        }
        if (clazz.equals(ShortsExtraInfo.class)) {
            return false;
        }
        if (clazz.equals(ShortsChannelExtraInfo.class)) {
            return false;
        }
        if (clazz.equals(SearchVideoHistoryData.class)) {
            return false;
        }
        if (clazz.equals(SearchHistoryData.class)) {
            return false;
        }
        if (clazz.equals(PronunciationChallengeExtraInfo.class)) {
            return false;
        }
        if (clazz.equals(PronunciationChallengeCommentExtraInfo.class)) {
            return false;
        }
        if (clazz.equals(CaptionAnalyzeExtraInfoEntity.class)) {
            return false;
        }
        if (clazz.equals(CampaignAnnouncementExtraInfo.class)) {
            return false;
        }
        if (!clazz.equals(AnnouncementExtraInfo.class)) {
            throw RealmProxyMediator.Ԯ(clazz);
        }
        return false;
    }

    /**
     * Creates a proxy of clazz over the given row. The thread's context is set with baseRealm,
     * row, column info and excluded fields before the class is checked, and the finally clears it
     * on every exit, including the RealmProxyMediator exceptions and a failed BaseRealm cast of
     * baseRealm. Each call builds a new proxy; nothing is cached.
     */
    @Override
    public final RealmModel ނ(Class clazz, Object baseRealm, Row row, ColumnInfo columnInfo, List excludeFields) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.ࡠ.get();
        try {
            objectContext.Ԩ((BaseRealm) baseRealm, row, columnInfo, excludeFields);
            // RealmProxyMediator.Ϳ(clazz) is called after the context is set, so whatever it does
            // with an unexpected class, the finally below still runs Ϳ() on the context.
            RealmProxyMediator.Ϳ(clazz);
            // Class.equals, not isAssignableFrom, picks the proxy, so a proxy class passed as
            // clazz matches no model and reaches the exception below.
            if (clazz.equals(LearningNotificationInfoEntity.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_hero_database_LearningNotificationInfoEntityRealmProxy());
            }
            if (clazz.equals(MidaLiaEventPoolData.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_MidaLiaEventPoolDataRealmProxy());
            }
            if (clazz.equals(LanmeVanInfo.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_LanmeVanInfoRealmProxy());
            }
            if (clazz.equals(UserExtraInfo.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_UserExtraInfoRealmProxy());
            }
            if (clazz.equals(ShortsHashtagExtraInfo.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_ShortsHashtagExtraInfoRealmProxy());
            }
            if (clazz.equals(ShortsExtraInfo.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_ShortsExtraInfoRealmProxy());
            }
            if (clazz.equals(ShortsChannelExtraInfo.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_ShortsChannelExtraInfoRealmProxy());
            }
            if (clazz.equals(SearchVideoHistoryData.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_SearchVideoHistoryDataRealmProxy());
            }
            if (clazz.equals(SearchHistoryData.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_SearchHistoryDataRealmProxy());
            }
            if (clazz.equals(PronunciationChallengeExtraInfo.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_PronunciationChallengeExtraInfoRealmProxy());
            }
            if (clazz.equals(PronunciationChallengeCommentExtraInfo.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_PronunciationChallengeCommentExtraInfoRealmProxy());
            }
            if (clazz.equals(CaptionAnalyzeExtraInfoEntity.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_CaptionAnalyzeExtraInfoEntityRealmProxy());
            }
            if (clazz.equals(CampaignAnnouncementExtraInfo.class)) {
                return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_CampaignAnnouncementExtraInfoRealmProxy());
            }
            // The final model needs no if of its own: every other listed class has returned above,
            // so this negated test is the only place an unknown class is turned away.
            if (!clazz.equals(AnnouncementExtraInfo.class)) {
                throw RealmProxyMediator.Ԯ(clazz);
            }
            return (RealmModel) clazz.cast(new org_garratra_mvvm_model_data_database_AnnouncementExtraInfoRealmProxy());
        } finally {
            // The finally runs after the return expression has been evaluated, so each proxy is
            // constructed while the context still holds the row and column info, and is cleared
            // only afterwards.
            objectContext.Ϳ();
        }
    }

    /**
     * Returns a constant true; no argument or state of this mediator can change the answer.
     */
    @Override
    public final boolean ރ() {
        return true;
    }
}
