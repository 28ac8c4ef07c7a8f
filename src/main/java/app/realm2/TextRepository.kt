/*
 * Keeps a local Realm cache of words, their definitions and saved states, and syncs it with the
 * text API. lookUpTexts chooses between the cache and a network request, loadSavedStates fetches
 * saved states, and syncTexts writes fetched data and reads the words back through
 * queryTextsByWords. Each method that opens a realm calls prepareDatabase first and closes the
 * realm before returning normally.
 */
package app.realm2

import app.base.CoreProvider
import app.db.transaction.LikeOrSaveTransaction
import com.midalia.core.module.database.CoreDatabase
import com.midalia.core.mvvm.model.data.cefr.CoreCefr
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreTextExtraInfoEntity
import com.midalia.core.mvvm.model.data.database.text.CoreTextDefinitionEntity
import com.midalia.core.mvvm.model.data.database.text.CoreTextEntity
import com.midalia.core.mvvm.model.data.text.CoreTextData
import com.midalia.core.mvvm.model.data.text.CoreTextDefinitionData
import com.midalia.core.mvvm.model.data.text.CoreTextListData
import com.midalia.core.mvvm.model.data.text.CoreTextSaveData
import app.base.ApiRequest
import app.ui2.DeviceInfo
import io.reactivex.Flowable
import io.realm.Case
import kotlin.jvm.internal.Ref

class TextRepository : CoreProvider() {

    /**
     * Works in two passes: it first collects the ids of entities whose word matches any given word
     * ignoring case, then reloads those entities by id in a fresh realm and attaches to each the
     * definitions sharing its id. For ["Run", "cat"] the first query is word == Run OR word ==
     * cat.
     */
    fun queryTextsByWords(texts: List<String>): CoreTextListData {
        if (texts.isEmpty()) return CoreTextListData(emptyList())
        CoreProvider.prepareDatabase()
        val wordRealm = CoreDatabase.textRealm()
        val cefrs = wordRealm.where(CoreTextEntity::class.java)
        // Matches any of the given words, ignoring case
        texts.forEachIndexed { index, text ->
            if (index > 0) cefrs.or()
            cefrs.equalTo("word", text, Case.INSENSITIVE)
        }
        val hasItems = cefrs.findAll()
        val ids = hasItems.map { it.id }
        // The ids are copied into a plain list before closing, since Realm results can't be read
        // once their realm is closed.
        wordRealm.close()
        if (ids.isEmpty()) return CoreTextListData(emptyList())
        CoreProvider.prepareDatabase()
        val realm = CoreDatabase.textRealm()
        val cefrs2 = realm.where(CoreTextEntity::class.java)
        ids.forEachIndexed { index, id ->
            if (index > 0) cefrs2.or()
            cefrs2.equalTo("id", id)
        }
        val hasItems2 = cefrs2.findAll()
        if (hasItems2.isEmpty()) {
            realm.close()
            return CoreTextListData(emptyList())
        }

        val data = mutableListOf<CoreTextData>()
        hasItems2.forEach { textEntity ->
            val hasItems3 = realm.where(CoreTextDefinitionEntity::class.java)
                    .equalTo("id", textEntity.id)
                    .findAll()

            val definitions = hasItems3.map {
                CoreTextDefinitionData(
                        it.meaningId,
                        it.pronunciationUk,
                        it.pronunciationUs,
                        it.pronunciationKk,
                        it.pronunciationIpa,
                        it.pronunciationUkMp3,
                        it.pronunciationUsMp3,
                        it.pronunciationTtsMp3,
                        it.pos,
                        it.posFullName,
                        it.englishExample,
                        it.englishDefinition,
                        it.chineseTraditionalDefinition,
                        it.japaneseDefinition,
                        it.vietnameseDefinition,
                        it.wordPlural,
                        it.wordPast,
                        it.wordDone,
                        it.wordIng,
                        it.wordThird)
            }

            // Both word slots get the stored word and both CEFR slots the same level and tag; the
            // two unmapped fields stay null.
            data += CoreTextData(
                    definitions,
                    textEntity.id,
                    null,
                    textEntity.word,
                    textEntity.word,
                    CoreCefr.fromValue(textEntity.cerfLevel),
                    textEntity.cerfLevelTag,
                    CoreCefr.fromValue(textEntity.cerfLevel),
                    textEntity.cerfLevelTag,
                    null,
                    textEntity.termFrequency)
        }
        realm.close()
        return CoreTextListData(data)
    }

    fun saveTexts(texts: List<CoreTextSaveData.Save>) {
        // An empty list returns before any realm is opened.
        if (texts.isEmpty()) return
        CoreProvider.prepareDatabase()
        val realm = CoreDatabase.extraInfoRealm()
        realm.executeTransaction { r ->
            texts.forEach { t ->
                val info = r.where(CoreTextExtraInfoEntity::class.java).equalTo("id", t.id).findFirst()
                // Updates the saved flag of an existing extra-info row, or inserts a new row for
                // an unseen id, all inside one transaction.
                r.insertOrUpdate(info?.apply { saved = t.saved } ?: CoreTextExtraInfoEntity(t.id, t.saved))
            }
        }
        realm.close()
    }

    fun isSaved(textId: Int): Boolean {
        CoreProvider.prepareDatabase()
        val realm = CoreDatabase.extraInfoRealm()
        val ref = Ref.ObjectRef<CoreTextExtraInfoEntity>()
        // The value comes back only through ref, filled by ExtraInfoSaveTransaction; a null
        // element makes the !! below throw.
        realm.executeTransaction(ExtraInfoSaveTransaction(textId, ref))
        val result = ref.element!!.saved
        realm.close()
        return result
    }

    fun saveSyncData(textId: Int, saved: Boolean) {
        CoreProvider.prepareDatabase()
        val realm = CoreDatabase.extraInfoRealm()
        realm.executeTransaction(LikeOrSaveTransaction(textId, 1, saved))
        realm.close()
    }

    /**
     * Words stored less than 14 days ago are answered from the database; if any word is missing or
     * older, one request asks for every word.
     */
    fun lookUpTexts(texts: List<String>): Flowable<CoreTextListData> {
        CoreProvider.prepareDatabase()
        // With no words no realm opens, stored and needsFetch are empty, and the call answers an
        // empty list from queryTextsByWords.
        val lookupRealm = if (texts.isEmpty()) null else CoreDatabase.textRealm()
        val stored = if (lookupRealm == null) emptyList() else lookupRealm.where(CoreTextEntity::class.java).apply {
            texts.forEachIndexed { index, text -> if (index > 0) or(); equalTo("word", text, Case.INSENSITIVE) }
        }.findAll()
        val needsFetch = texts.filter { text ->
            val entity = stored.firstOrNull { it.word.equals(text, true) }
            // A word is refetched when missing or when its updateAt differs from now by more than
            // the window in either direction; one stored 15 days ago is stale.
            entity == null || Math.abs(System.currentTimeMillis() - entity.updateAt) > 1209600000L
        }
        // Closed only after needsFetch is computed, because stored is live Realm data.
        lookupRealm?.close()
        if (needsFetch.isEmpty()) return Flowable.just(queryTextsByWords(texts))
        // The body has the form {"noCollect": true, "words": [{"text": word}, ...]}.
        val body = hashMapOf<String, Any?>("noCollect" to true, "words" to texts.map { hashMapOf("text" to it) })
        return ApiRequest.apiManager.textApi.getTextList(ApiRequest.constants.authToken, ApiRequest.createParams(null), body)
    }

    /** The signed-in user's saved state of the given texts; empty when signed out or offline. */
    fun loadSavedStates(list: CoreTextListData): Flowable<CoreTextSaveData> {
        // Skips the request when signed out, offline or given no texts.
        if (!ApiRequest.cacheStore.isLoggedIn() || !DeviceInfo.isNetworkAvailable() || list.data.isEmpty()) {
            return Flowable.just(CoreTextSaveData.empty())
        }
        val url = android.net.Uri.parse(ApiRequest.constants.authToken).buildUpon()
        // Each id becomes a repeated ids[] query parameter, so ids 5 and 9 add ids[]=5 and
        // ids[]=9, percent-encoded by Uri.Builder.
        list.data.forEach { url.appendQueryParameter("ids[]", it.id.toString()) }
        return ApiRequest.apiManager.textApi.getText(url.build().toString(), ApiRequest.createParams(null))
    }

    /** Stores the fetched texts and their saved states, then answers the words from the database. */
    fun syncTexts(list: CoreTextListData, saves: CoreTextSaveData, texts: List<String>): CoreTextListData {
        if (list.data.isNotEmpty()) {
            CoreProvider.prepareDatabase()
            val textRealm = CoreDatabase.textRealm()
            textRealm.executeTransaction { realm ->
                list.data.filter { it.word != null }.forEach { text ->
                    realm.where(CoreTextEntity::class.java).equalTo("id", text.id).findAll().deleteAllFromRealm()
                    realm.where(CoreTextDefinitionEntity::class.java).equalTo("id", text.id).findAll().deleteAllFromRealm()
                    // updateAt is stamped with the current time, which lookUpTexts checks for
                    // freshness; a missing termFrequency is stored as 0.
                    realm.insertOrUpdate(CoreTextEntity(text.id, text.word!!, text.CEFRLevel?.value, text.CEFRLevelTag, text.termFrequency ?: 0, System.currentTimeMillis()))
                    text.definitions?.forEach {
                        // A missing meaningId is stored as 0.
                        realm.insert(CoreTextDefinitionEntity(text.id, text.word, it.meaningId ?: 0, it.pronunciationUk, it.pronunciationUs,
                            it.pronunciationKk, it.pronunciationIpa, it.pronunciationUkMp3, it.pronunciationUsMp3, it.pronunciationTtsMp3, it.pos,
                            null, it.englishExample, it.englishDefinition, it.chineseTraditionalDefinition, it.japaneseDefinition,
                            it.vietnameseDefinition, it.wordPlural, it.wordPast, it.wordDone, it.wordIng, it.wordThird))
                    }
                }
            }
            textRealm.close()
        }
        // Saved states are stored even when no texts were fetched, and the result is always read
        // back from the database, so it holds only words that match stored entities.
        saveTexts(saves.data)
        return queryTextsByWords(texts)
    }
}
