/*
 * Builds a contact-us or problem-report request and returns the resulting call as this RxJava
 * function's output. apply ignores its input t. It first fetches the user API, base URL and locale
 * parameters, then fills a map with platform, version, tags and user ID. It next adds fields that
 * depend on the ContactUsType, an optional image part and whatever the config contributes, and
 * hands everything to reportToZendesk. The result is cast unchecked to R, so the caller's R must
 * match what reportToZendesk returns.
 */
package app.profile

import java.io.File
import java.util.HashMap
import app.ui2.ContextUtils
import app.base.ApiRequest
import app.di.AppComponent
import app.settings.UserInfo
import app.network.module.RequestHelper
import app.params.ParamBuilder
import io.reactivex.functions.Function
import org.garratra.constant.Constant

/**
 * All request data comes in through the constructor. Nullable fields are skipped when null, except
 * where they are interpolated directly into the tags string or the REPORT_PROBLEM content string.
 */
class ContactUsRequestFunction<T, R>(
    val directory: ContactUsConfig,
    val subscriptionType: ContactUsConfig.ContactUsType,
    val email: String?,
    val message: String?,
    val feature: String?,
    val courseId: Int?,
    val questionTopic: String?,
    val questionGroupLabel: String?,
    val questionIndex: Int?,
    val imagePath: String?
) : Function<T, R> {
    override fun apply(t: T): R {
        val api = (ApiRequest.getAppComponent() as AppComponent).getUserApi()
        val baseUrl = (ApiRequest.getConstants() as Constant).getRankingUrl()
        val localeParams = RequestHelper.createLocaleParams(directory)
        val requestBody = HashMap<String, Any>()
        // A null version name becomes an empty string, so "version" and the version slot in tags
        // are still sent.
        val appVersion = ContextUtils.getAppVersionName(ApiRequest.getAppContext()) ?: ""

        requestBody["platform"] = ParamBuilder.fromString("android-hero")
        requestBody["version"] = ParamBuilder.fromString(appVersion)
        // Default type; CONTACT_US and REPORT_PROBLEM overwrite it, and any other type keeps this
        // value.
        requestBody["type"] = ParamBuilder.fromString("")
        // Tags are sent as one bracketed, comma-separated string. For example, appVersion v,
        // feature f and language code EN give [hero,android,v,contactus,f,en].
        requestBody["tags[]"] = ParamBuilder.fromString("[" +
                "hero," +
                "android," +
                appVersion + "," +
                "contactus," +
                feature + "," +
                (ApiRequest.getCacheStore() as UserInfo).getLanguageCode().lowercase() +
                "]")

        // Set user ID
        requestBody["userId"] = ParamBuilder.fromInt((ApiRequest.getCacheStore() as UserInfo).getUserId())

        email?.let { requestBody["email"] = ParamBuilder.fromString(it) }

        when (subscriptionType) {
            ContactUsConfig.ContactUsType.CONTACT_US -> {
                requestBody["type"] = ParamBuilder.fromString("suggestion")
                message?.let {
                    requestBody["content"] = ParamBuilder.fromString(
                        "\u554f\u984c\u63cf\u8ff0: $message"
                    )
                }
            }
            ContactUsConfig.ContactUsType.REPORT_PROBLEM -> {
                requestBody["type"] = ParamBuilder.fromString("faq_system")
                requestBody["content"] = ParamBuilder.fromString(
                    "\u554f\u984c\u4e3b\u65e8: $questionTopic \n" +
                    "\u554f\u984c\u63cf\u8ff0: $message"
                )
                // Each extra field is added only when its value is present.
                courseId?.let { requestBody["extraInfo[courseId]"] = ParamBuilder.fromInt(it) }
                questionGroupLabel?.let { requestBody["extraInfo[sectionName]"] = ParamBuilder.fromString(it) }
                // A questionIndex of 0 is left out; any other value, negatives included, is sent.
                questionIndex?.let {
                    if (it != 0) {
                        requestBody["extraInfo[questionIndex]"] = ParamBuilder.fromInt(it)
                    }
                }
            }
            else -> {}
        }
        // The map key comes from ParamBuilder.fromFile using the file, the field name imageFile
        // and the file's name, and the value is the file body. The path is not checked for
        // existence here.
        imagePath?.let { File(it) }?.also {
            requestBody[ParamBuilder.fromFile(
                it,
                "imageFile",
                it.name
            )] = ParamBuilder.createBody(it)
        }

        // Config params are added last, so they replace any key set above with the same name.
        directory.addParams(requestBody)
        return api.reportToZendesk(baseUrl, localeParams, requestBody) as R
    }
}
