/*
 * Opens the app's Realm databases: the default realm plus three named realms. Each named realm's
 * file is md5Digest of a fixed key with ".realm" added, and it holds only its own module's
 * entities. Constructing a CoreDatabase runs Realm.init, which every opener needs first. Each
 * opener call takes a Realm instance that the caller must close. registerMigrations empties the
 * upload pool and extra info realms, one transaction each.
 */
package com.midalia.core.module.database

import app.base.CoreApplication
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import com.midalia.core.mvvm.model.data.database.pool.CoreTextSearchHistoryExtraInfoEntity
import com.midalia.core.mvvm.model.data.database.pool.CoreMidaLiaAnalyticExtraInfoEntity
import com.midalia.core.mvvm.model.data.database.text.CoreTextDefinitionEntity
import com.midalia.core.mvvm.model.data.database.text.CoreTextEntity
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.annotations.RealmModule
import app.ui2.md5Digest

/**
 * Open so subclasses can override registerMigrations. The init block runs before any subclass's
 * own initialisers.
 */
@Suppress("LeakingThis")
open class CoreDatabase(protected val application: CoreApplication) {

    companion object {
        // Opens the realm of the default configuration
        @JvmStatic
        fun getDefaultRealm(): Realm {
            // Without Realm.init this throws, asking for Realm.init first.
            return Realm.getDefaultInstance()
        }

        // The names the callers use for the realms below.
        @JvmStatic fun getInstance(): Realm = getDefaultRealm()
        @JvmStatic fun getRealm(): Realm = getDefaultRealm()
        /**
         * In Java the getter is named defaultRealmOf. Each read opens the default realm again.
         */
        @get:JvmName("defaultRealmOf")
        @JvmStatic val defaultRealm: Realm get() = getDefaultRealm()
        @JvmStatic fun textRealm(): Realm = getTextRealm()
        @JvmStatic fun extraInfoRealm(): Realm = getExtraInfoRealm()
        /**
         * openRealm opens the upload pool realm, not the default one.
         */
        @JvmStatic fun openRealm(): Realm = getUploadPoolRealm()

        @JvmStatic
        fun getTextRealm(): Realm = Realm.getInstance(
                RealmConfiguration.Builder().apply {
                    // Changing the key string points to a different file and leaves the old file
                    // on disk.
                    name(md5Digest("text") + ".realm")
                    // Only TextTableModule's classes are in this schema. Realm rejects queries for
                    // any other entity on this realm.
                    modules(TextTableModule())
                    schemaVersion(1L)
                    // A schema that no longer matches deletes and recreates the file, losing its
                    // data, instead of throwing.
                    deleteRealmIfMigrationNeeded()
                    // Both flags let the main thread read and write without Realm throwing.
                    allowWritesOnUiThread(true)
                    allowQueriesOnUiThread(true)
                }.build())

        @JvmStatic
        fun getUploadPoolRealm(): Realm = Realm.getInstance(
                RealmConfiguration.Builder().apply {
                    name(md5Digest("upload_pool") + ".realm")
                    // Same settings as the text realm; only the key and module differ.
                    modules(PoolTableModule())
                    schemaVersion(1L)
                    deleteRealmIfMigrationNeeded()
                    allowWritesOnUiThread(true)
                    allowQueriesOnUiThread(true)
                }.build())

        @JvmStatic
        fun getExtraInfoRealm(): Realm = Realm.getInstance(
                RealmConfiguration.Builder().apply {
                    name(md5Digest("extraInfo") + ".realm")
                    // Same settings again, with the extraInfo key and ExtraInfoTableModule.
                    modules(ExtraInfoTableModule())
                    schemaVersion(1L)
                    deleteRealmIfMigrationNeeded()
                    allowWritesOnUiThread(true)
                    allowQueriesOnUiThread(true)
                }.build())
    }

    /**
     * Protected so subclasses can check it. The init block sets it true once Realm.init has
     * returned.
     */
    protected var initialized = false

    // Realm is set up once, when the app creates its database.
    init {
        Realm.init(application)
        initialized = true
    }

    /**
     * Empties the upload pool realm (queued analytics and search history) and the extra info realm
     * (text and caption extra info).
     */
    protected open fun registerMigrations() {
        // If a delete throws, executeTransaction cancels only this realm's transaction. The upload
        // pool is cleared before the extra info realm.
        getUploadPoolRealm().executeTransaction { realm ->
            realm.where(CoreMidaLiaAnalyticExtraInfoEntity::class.java).findAll().deleteAllFromRealm()
            realm.where(CoreTextSearchHistoryExtraInfoEntity::class.java).findAll().deleteAllFromRealm()
        }
        getExtraInfoRealm().executeTransaction { realm ->
            realm.where(CoreTextExtraInfoEntity::class.java).findAll().deleteAllFromRealm()
            realm.where(CoreCaptionExtraInfoEntity::class.java).findAll().deleteAllFromRealm()
        }
    }

    /**
     * allClasses = false means the module lists its classes itself. A new entity must be added
     * here to be stored in that realm.
     */
    @RealmModule(library = true, allClasses = false, classes = [(CoreTextEntity::class), (CoreTextDefinitionEntity::class)])
    class TextTableModule

    @RealmModule(library = true, allClasses = false, classes = [(CoreMidaLiaAnalyticExtraInfoEntity::class),
        (CoreTextSearchHistoryExtraInfoEntity::class)])
    class PoolTableModule
    @RealmModule(library = true, allClasses = false, classes = [(CoreTextExtraInfoEntity::class),
        (CoreCaptionExtraInfoEntity::class)])
    class ExtraInfoTableModule
}
