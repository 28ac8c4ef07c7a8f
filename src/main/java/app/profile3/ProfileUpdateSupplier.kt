package app.profile3

import androidx.core.content.edit
import app.event.bus.BusSubscriptions
import app.event.bus.RefreshEvent
import app.event.bus.ResumeEvent
import app.event.bus.SyncRequestEvent
import app.payment.bindStore
import app.prefs.CacheStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Runs the profile upload and writes the profile returned by the server into the cache store.
 */
class ProfileUpdateSupplier(
    private val repository: ProfileRepository,
    private val name: String?,
    private val birthday: String?,
    private val gender: String?,
    private val avatarFile: File?,
    private val language: String?,
    private val dictionaryMode: String?,
    private val password: String?
) :
    () -> Disposable {
    override fun invoke(): Disposable {
        // The network work runs on io, and the callbacks run on the main thread.
        val refreshObservable = repository.createRequest().flatMap(
            ProfileUpdateMapper<Any, Any>(
                repository,
                name, birthday, gender, avatarFile, language, dictionaryMode, password
            )
        )
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .bindStore(repository)
        return refreshObservable.subscribeBy(
            onError = { repository.notifyError(it) },
            onNext = { data ->
                val bus = BusSubscriptions.coreBus
                var isNeedResumeEvent = false
                var isNeedRefreshEvent = false
                if (data.data.language != null && repository.getCacheStore().getLanguage() != data.data.language) {
                    isNeedResumeEvent = true
                }
                if (data.data.dictionaryMode != null && repository.getCacheStore().getDictionaryMode() != data.data.dictionaryMode) {
                    isNeedRefreshEvent = true
                }

                if (!data.data.language.isNullOrEmpty()) {
                    repository.getCacheStore().setLanguage(data.data.language)
                }

                if (!data.data.dictionaryMode.isNullOrEmpty()) {
                    repository.getCacheStore().setDictionaryMode(data.data.dictionaryMode)
                }

                repository.getCacheStore().preferences.edit(commit = true) {
                    // The avatar URL and name are written even when they are null.
                    putString(CacheStore.KEY_AVATAR_URL, data.data.avatarUrl)
                }

                repository.getCacheStore().setName(data.data.name)
                if (data.data.gender != null) {
                    val cacheStore = repository.getCacheStore()
                    // The server's gender value goes through CacheStore.Gender.fromValue before it
                    // is stored.
                    val gender = CacheStore.Gender.fromValue(data.data.gender)
                    cacheStore.preferences.edit(commit = true) {
                        putString(CacheStore.KEY_GENDER, gender.value)
                    }
                }
                if (data.data.birthday != null) {
                    val cacheStore = repository.getCacheStore()
                    val dateFormat = CacheStore.DATE_FORMAT
                    val date = dateFormat.parse(data.data.birthday)
                    // Stores the birthday re-formatted with the store's date format
                    cacheStore.preferences.edit(commit = true) {
                        putString(CacheStore.KEY_BIRTHDAY, dateFormat.format(date))
                    }
                }
                bus.post(SyncRequestEvent())
                if (isNeedResumeEvent) {
                    bus.post(ResumeEvent())
                }
                if (isNeedRefreshEvent) {
                    bus.post(RefreshEvent())
                }
                repository.notifySuccess(data)
            }
        )
    }
}
