package com.midalia.core.module.constants

import android.content.Context
import app.prefs.CacheStore

/**
 * Base URLs and the hidden keys shared by the apps. Every base URL starts with [baseUrl], a setting
 * (system property "midalia.baseUrl") that points at the backend. The hidden values are neutral keys
 * (the native getters and the fields below); decode, resolve and decrypt hand them back as they are.
 */
open class CoreConstant(context: Context, cacheStore: CacheStore) {

    /** path is the version's segment in the URL; list loaders tell the newer lists by "v2.2". */
    enum class ApiVersion(val path: String) {
        V_2_1("v2.1"),
        V_2_1_1("v2.1.1"),
        V_2_2("v2.2"),
    }

    val context: Context = context

    val appContext: Context = context.applicationContext ?: context

    /** When true, debuggable builds still use the production bases. */
    var forceProduction: Boolean = false

    val baseUrl: String
        get() = hostUrl()

    /** The token endpoint: a guest's client credentials, an email and password, a social sign-in. */
    val authPath = "authPath"

    /** The account: POST signs up, GET reads the profile. */
    val path = "path"

    val encodedPath = "encodedPath"

    /** A course's saved caption lines (the path joined to the API host). */
    val courseCaptionPath = "courseCaptionPath"

    /** The grades (TOEIC score bands) a learner picks from. */
    val toeicGradingPath = "toeicGradingPath"

    /** The hobbies onboarding offers. */
    val hobbiesPath = "hobbiesPath"

    /** The words (texts) a user looks up and saves. */
    val authToken: String
        get() = "${apiUrl(ApiVersion.V_2_1)}texts"

    val encodedBaseUrl: String
        get() = baseUrl

    val doriPackage = "doriPackage"

    /** The packages the URL chooser leaves out (neutral keys). */
    fun ignoredPackage1(context: Context) = "ignoredPackage1"
    fun ignoredPackage2(context: Context) = "ignoredPackage2"
    fun ignoredPackage3(context: Context) = "ignoredPackage3"

    val alarmAction = "alarmAction"

    val endpointKey = "endpointKey"

    val audioUrlTemplate: String
        get() = "${baseUrl}audioUrlTemplate/%s/%s"

    open fun setUp() {
    }

    fun apiUrl(version: ApiVersion): String = "${baseUrl}${version.path}/"
    fun getApiUrl(version: ApiVersion): String = apiUrl(version)

    fun pageBaseUrl(): String = "${baseUrl}page/"

    /** The host the API's paths are joined to. */
    fun apiHost(): String = baseUrl

    // The same under the names the membership requests read: the current API's root, the host, and
    // the context the path getters take.
    val apiUrl: String get() = apiUrl(ApiVersion.V_2_1)
    val apiHost: String get() = apiHost()
    val nativeKey: Context get() = context

    /** A user's saved caption lines: GET lists them, POST saves and DELETE unsaves the given ids. */
    fun captionUrl(): String = "${apiUrl(ApiVersion.V_2_1)}savedCaptions"

    fun webBaseUrl(): String = "${baseUrl}web/"

    fun languageBaseUrl(): String = "${baseUrl}language/"

    fun listBaseUrl(): String = "${baseUrl}list/"

    fun decode(value: String): String = value

    fun resolvePath(value: String): String = value

    fun resolve(value: String): String = value

    fun decrypt(value: String): String = value

    /** A text's spoken audio at a playback rate (1.0 is normal speed), for the quiz players. */
    fun buildMediaUrl(text: String, rate: Float): String =
        String.format(decrypt(audioUrlTemplate), rate, java.net.URLEncoder.encode(text, "UTF-8"))
    fun getSentenceAudioUrl(text: String, rate: Float): String = buildMediaUrl(text, rate)
    fun getWordAudioUrl(text: String): String = buildMediaUrl(text, 1.0f)

    external fun v15fb1aa66e6bbe5c(context: Context): String

    external fun v180f9a95c847fba3(context: Context): String

    external fun v1fa7e88b123d8a5c(context: Context): String

    external fun v2203243267d9cbcc(context: Context): String

    external fun v2708850f97c18a67(context: Context): String

    external fun v3011b942d5c44844(context: Context): String

    external fun v4a450605bc4bb103(context: Context): String

    external fun v5756464697d19652(context: Context): String

    external fun v6224960adca3472a(context: Context): String

    external fun v748c732ddeb02e5c(context: Context): String

    external fun v7ef2700ef157a617(context: Context): String

    external fun v82c2be32ee6a180c(context: Context): String

    external fun v979d0047fc4740bb(context: Context): String

    external fun v9abedccdcd327e60(context: Context): String

    external fun va37e98fb4c6d0f0a(context: Context): String

    external fun va8e60f9e9fa8f593(context: Context): String

    external fun vac0fb7cd774b98d4(context: Context): String

    external fun vb184f35672e42d62(context: Context): String

    external fun vb8fd6a1c64c133bf(context: Context): String

    external fun vc468314bcadbedc8(context: Context): String

    external fun vc5bbad5851490bfe(context: Context): String

    external fun vc854bbd857e14189(context: Context): String

    external fun vc9f91c789e2ddd06(context: Context): String

    external fun vd6549eb361dd5c59(context: Context): String

    external fun vd76025a66cf54693(context: Context): String

    external fun vdc460876a03c8a68(context: Context): String

    external fun ve3053e9cfc39b7f1(context: Context): String

    external fun ve81d460fc564996f(context: Context): String

    external fun ved0b59733e715171(context: Context): String

    external fun vf574ca0a19c064a0(context: Context): String

    external fun vfe2e42aa555a531d(context: Context): String

    companion object {
        const val BASE_URL_PROPERTY = "midalia.baseUrl"
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

        fun hostUrl(): String = System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL
    }
}
