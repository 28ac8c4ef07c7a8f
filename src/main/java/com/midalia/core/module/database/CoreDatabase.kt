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
import io.realm.internal.OsSharedRealm
import io.realm.u37f
import io.realm.u78f
import app.persistence.FileContentAdapter
import app.persistence.TaggedRealmRegistrar
import utils.md5Digest

@Suppress("LeakingThis")
open class CoreDatabase(protected val application: CoreApplication) {

    companion object {
        // Opens the realm of the default configuration
        @JvmStatic
        fun getDefaultRealm(): Realm {
            // Reads the default configuration while holding the lock on Realm.ࡢ.
            val configuration = synchronized(Realm.ࡢ) { Realm.ࡣ }
            // With no default configuration this always throws; a null u37f.`߿` gets the message
            // asking for Realm.init first.
            if (configuration == null) {
                if (u37f.`߿` == null) {
                    throw IllegalStateException("Call `Realm.init(Context)` before calling this method.")
                }
                throw IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.")
            }
            u78f.ԫ
            return u78f.ԩ(configuration.ԩ, true).Ԩ(configuration, Realm::class.java, OsSharedRealm.u37f.ޤ)
        }

        /**
         * Each call builds a new configuration; the three getters differ only in file label and
         * module.
         */
        @JvmStatic
        fun getTextRealm(): Realm = Realm.getInstance(
                RealmConfiguration.Builder().apply {
                    // The file name is the md5 digest of a fixed label, so the same label always
                    // maps to the same file.
                    Ԫ(md5Digest("text") + ".realm")
                    ԩ(emptyArray<Any>(), TextTableModule())
                    ԩ = 1L
                    Ԫ = true
                    `֏` = true
                    ֈ = true
                }.build())

        @JvmStatic
        fun getUploadPoolRealm(): Realm = Realm.getInstance(
                RealmConfiguration.Builder().apply {
                    Ԫ(md5Digest("upload_pool") + ".realm")
                    ԩ(emptyArray<Any>(), PoolTableModule())
                    ԩ = 1L
                    Ԫ = true
                    `֏` = true
                    ֈ = true
                }.build())

        @JvmStatic
        fun getExtraInfoRealm(): Realm = Realm.getInstance(
                RealmConfiguration.Builder().apply {
                    Ԫ(md5Digest("extraInfo") + ".realm")
                    ԩ(emptyArray<Any>(), ExtraInfoTableModule())
                    ԩ = 1L
                    Ԫ = true
                    `֏` = true
                    ֈ = true
                }.build())
    }

    protected var initialized = false

    /**
     * Opens the upload pool and extra info realms and passes each its own adapter object.
     */
    protected fun registerMigrations() {
        getUploadPoolRealm().ޅ(FileContentAdapter())
        getExtraInfoRealm().ޅ(TaggedRealmRegistrar(4))
    }

    /**
     * As library modules with allClasses off, each realm holds only the entity classes listed in
     * its module.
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
