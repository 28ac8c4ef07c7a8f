/*
 * Builds and subscribes the profile update pipeline that ProfileRepository passes to startRequest.
 * Each repository emission is flat-mapped into an upload by ProfileUpdateMapper, run on the io
 * scheduler and observed on the main thread. On success the returned profile is written into the
 * cache store, bus events are posted and the repository is notified; errors go to the repository's
 * handleThrowable. The subscription's Disposable is what startRequest receives.
 */
package app.profile3

import androidx.core.content.edit
import app.event.bus.BusSubscriptions
import app.event.bus.RefreshEvent
import app.event.bus.ResumeEvent
import app.event.bus.SyncRequestEvent
import app.payment.bindStore
import app.base.ApiRequest
import app.prefs.CacheStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File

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
        val refreshObservable = repository.asFlowable().flatMap(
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
            onError = { repository.handleThrowable(it, false) },
            onNext = { data ->
                val bus = BusSubscriptions.coreBus
                var isNeedResumeEvent = false
                var isNeedRefreshEvent = false
                if (data.data.language != null && ApiRequest.cacheStore.language != data.data.language) {
                    isNeedResumeEvent = true
                }
                if (data.data.dictionaryMode != null && ApiRequest.cacheStore.dictionaryMode != data.data.dictionaryMode) {
                    isNeedRefreshEvent = true
                }

                if (!data.data.language.isNullOrEmpty()) {
                    ApiRequest.cacheStore.setLanguage(data.data.language)
                }

                if (!data.data.dictionaryMode.isNullOrEmpty()) {
                    ApiRequest.cacheStore.setDictionaryMode(data.data.dictionaryMode)
                }

                ApiRequest.cacheStore.preferences.edit(commit = true) {
                    putString(CacheStore.AVATAR_URL_KEY, data.data.avatarUrl)
                }

                ApiRequest.cacheStore.setName(data.data.name)
                if (data.data.gender != null) {
                    val cacheStore = ApiRequest.cacheStore
                    // fromValue maps the server's gender to the store's enum, and the enum's value
                    // is what gets saved, not the raw server string.
                    val gender = CacheStore.Gender.fromValue(data.data.gender)
                    cacheStore.preferences.edit(commit = true) {
                        putString(CacheStore.genderKey, gender.value)
                    }
                }
                if (data.data.birthday != null) {
                    val cacheStore = ApiRequest.cacheStore
                    val dateFormat = CacheStore.birthdayFormat
                    val date = dateFormat.parse(data.data.birthday)
                    // Stores the birthday re-formatted with the store's date format
                    cacheStore.preferences.edit(commit = true) {
                        putString(CacheStore.birthdayKey, dateFormat.format(date))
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
