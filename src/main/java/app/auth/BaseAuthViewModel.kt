/*
 * Runs a login request, saves the returned user profile, and builds the parameter maps that auth
 * requests send. startLoginFlow subscribes to the view model's flowable on an IO thread and
 * observes on the main thread. It hands the subscription, errors and each item to
 * AuthStateConsumer, AuthErrorHandler and TokenLoadHandler, which act back on this view model.
 * saveUserProfile writes the cache, posts bus events when the language or dictionary mode changes,
 * then calls loginResultCallback.
 */
package app.auth

import analytics2.AttributionStore
import app.base.ApiRequest
import app.player.StyleHelper
import app.util.ErrorCallback
import app.event.bus.BusSubscriptions
import app.event.bus.RefreshEvent
import app.event.bus.ResumeEvent
import login.LoadTypes
import app.network.error.ErrorStrings
import app.ui2.DeviceInfo
import com.midalia.core.mvvm.model.data.auth.CoreAuthData
import com.midalia.core.mvvm.model.data.setting.CoreAuthUserProfileData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

abstract class BaseAuthViewModel
constructor() : ApiRequest<CoreAuthData>() {
    // Gets isLoggedIn and whether the cached language differed from the profile's, once the
    // profile is saved.
    var loginResultCallback: ((Boolean, Boolean) -> Unit)? = null

    // TokenLoadHandler runs one of these five, picked by loadType's ordinal 1 to 5; a null one is
    // skipped.
    var onLoadStart: (() -> Unit)? = null

    var onLoadRefresh: (() -> Unit)? = null

    var onLoadRetry: (() -> Unit)? = null

    var onLoadFinish: (() -> Unit)? = null

    var onLoadCancel: (() -> Unit)? = null

    var isLoggedIn: Boolean = false

    // Its ordinal picks the TokenLoadHandler callback; its value is saved with the profile and put
    // in error reports.
    var loadType: LoadTypes.AccountType = LoadTypes.AccountType.None

    fun startLoginFlow() {
        // cancel() runs before startRequest on every call, so each flow starts from a cancelled
        // state.
        cancel()

        startRequest(true) {
            asFlowable()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(AuthStateConsumer<String>(this))
                .subscribeBy(
                    onError = AuthErrorHandler(this),
                    onNext = TokenLoadHandler(this)
                )
        }
    }

    fun saveUserProfile(userProfile: CoreAuthUserProfileData.Data) {
        try {
            reset()
            // Compared before saveProfile overwrites the cache; a null profile language never
            // equals the cached one. Example: cached enUS and profile jaJP make initLocale true,
            // so a ResumeEvent is posted.
            val initLocale = !getCacheStore().language().equals(userProfile.language)
            val initDictionaryMode =
                !getCacheStore().dictionaryMode
                    .equals(userProfile.dictionaryMode)

            // Null language and dictionary mode are stored as enUS, together with the current
            // isLoggedIn and loadType.value.
            getCacheStore().saveProfile(
                userProfile.avatarUrl,
                userProfile.id,
                userProfile.name,
                userProfile.language ?: "enUS",
                userProfile.dictionaryMode ?: "enUS",
                userProfile.email,
                userProfile.birthday,
                userProfile.gender,
                isLoggedIn,
                loadType.value
            )

            if (initLocale) {
                BusSubscriptions.bus.onNext(ResumeEvent())
            }

            if (initDictionaryMode) {
                BusSubscriptions.bus.onNext(RefreshEvent())
            }

            // This call is inside the try, so an exception from the callback also takes the error
            // path below.
            loginResultCallback?.invoke(isLoggedIn, initLocale)
        } catch (exception: Exception) {
            val errorMessage =
                "LoadType:${loadType.value}\n" +
                    "authProfile:${DeviceInfo.gson.toJson(userProfile)}\n" +
                    "exception:${exception.message}"

            // Any failure clears the whole cache store, reports the load type, profile JSON and
            // exception message, then notifies error -1.
            ApiRequest.getCacheStore().clear()
            StyleHelper.reportError(errorMessage, ErrorCallback.getInstance())
            notifyError(-1, ErrorStrings.DATA_ERROR)
        }
    }

    companion object {
        // Client id, chosen by the ordinal of the app's region
        @JvmStatic
        fun getClientId(): String {
            return when (getAppContext().brand.ordinal) {
                3 -> {
                    ""
                }

                1 -> {
                    "YOUR_CLIENT_ID_2"
                }

                0 -> {
                    "YOUR_CLIENT_ID_1"
                }

                2 -> {
                    "YOUR_CLIENT_ID_3"
                }

                else -> {
                    // Ordinals outside 0 to 3 throw, both here and in getClientSecret.
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        // Client secret, chosen by the ordinal of the app's region
        @JvmStatic
        fun getClientSecret(): String {
            return when (getAppContext().brand.ordinal) {
                3 -> {
                    ""
                }

                1 -> {
                    // Ordinals 0, 1 and 2 each read a different getConstants() value with its
                    // context.
                    with(getConstants()) {
                        ve3053e9cfc39b7f1(context)
                    }
                }

                0 -> {
                    with(getConstants()) {
                        va37e98fb4c6d0f0a(context)
                    }
                }

                2 -> {
                    with(getConstants()) {
                        vfe2e42aa555a531d(context)
                    }
                }

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        @JvmStatic
        fun buildRequestParams(grantType: String?): HashMap<String, String> {
            // Starts from the map buildHeaders returns for grantType and adds to it.
            return getRequestExecutor().buildHeaders(grantType).apply {
                val cacheStore = getCacheStore()
                // Checks run in order: isTraditionalChinese wins over a zhCN language, isJapanese
                // comes next, and anything else is enUS.
                val languageCode =
                    if (cacheStore.isTraditionalChinese()) {
                        "zhTW"
                    } else if (cacheStore.language().equals("zhCN", false)) {
                        "zhCN"
                    } else if (cacheStore.isJapanese()) {
                        "jaJP"
                    } else {
                        "enUS"
                    }
                // Simplified Chinese is sent as Traditional Chinese
                if (languageCode.equals("zhCN", false)) {
                    // Only this branch adds a key; otherwise the map is returned as buildHeaders
                    // made it. Example: a cached zhCN that is not Traditional Chinese puts
                    // language=zhTW.
                    put("language", "zhTW")
                }
            }
        }

        @JvmStatic
        fun buildSocialLoginParams(socialAccessToken: String, socialType: String?): StringKeyedParamMap {
            return StringKeyedParamMap().apply {
                put("client_id", BaseAuthViewModel.Companion.getClientId())
                put("client_secret", BaseAuthViewModel.Companion.getClientSecret())
                put("grant_type", "social")
                put("provider", socialType)
                put("access_token", socialAccessToken)
                put("content_language", getCacheStore().language())
                put("platform", "Android")

                // Each attribution value is added only when it is stored and non-empty; the value
                // put comes from a second read of the same key.
                if (getAnalyticsParameter().preferences.getString(AttributionStore.UTM_SOURCE_KEY, null)?.isNotEmpty() == true) {
                    put("utm_source", getAnalyticsParameter().preferences.getString(AttributionStore.UTM_SOURCE_KEY, null)!!)
                }

                if (getAnalyticsParameter().preferences.getString(AttributionStore.UTM_MEDIUM_KEY, null)?.isNotEmpty() == true) {
                    put("utm_medium", getAnalyticsParameter().preferences.getString(AttributionStore.UTM_MEDIUM_KEY, null)!!)
                }

                if (getAnalyticsParameter().preferences.getString(AttributionStore.UTM_CAMPAIGN_KEY, null)?.isNotEmpty() == true) {
                    put("utm_campaign", getAnalyticsParameter().preferences.getString(AttributionStore.UTM_CAMPAIGN_KEY, null)!!)
                }

                if (getAnalyticsParameter().preferences.getString(AttributionStore.UTM_TERM_KEY, null)?.isNotEmpty() == true) {
                    put("utm_term", getAnalyticsParameter().preferences.getString(AttributionStore.UTM_TERM_KEY, null)!!)
                }

                if (getAnalyticsParameter().preferences.getString(AttributionStore.UTM_CONTENT_KEY, null)?.isNotEmpty() == true) {
                    put("utm_content", getAnalyticsParameter().preferences.getString(AttributionStore.UTM_CONTENT_KEY, null)!!)
                }

                if (getAnalyticsParameter().preferences.getString(AttributionStore.REFERRER_KEY, null)?.isNotEmpty() == true) {
                    put("referrer", getAnalyticsParameter().preferences.getString(AttributionStore.REFERRER_KEY, null)!!)
                }
            }
        }
    }
}
