/*
 * Turns each string emitted upstream into a feedback upload. apply builds a text body from the
 * issue text, optional section titles and extra text. It fills a map with platform, version, type,
 * email, user id, that body, tags and a nested extraInfo map, and returns the Flowable from
 * userApi.updateUser. SubmitFeedbackSingle hands an instance to flatMap.
 */
package app.membership

import api.UserApi
import app.base.ApiRequest
import app.ui2.ContextUtils
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.garratra.midalia.R
import java.util.HashMap

class FeedbackEmailBuilder(val owner : FeedbackRequest,
                           private val email: String,
                           private val content: String?,
                           private val includeSystemInfo: Boolean,
                           private val includeLogs: Boolean,
                           private val extraContent: String?,
                           private val videoId: Int,
                           private val captionDetailId: Int,
                           private val type: String) : Function<String, Flowable<Any>> {

    /**
     * The body opens with one separator line. Each section is added only when its flag is true, or
     * when its text is neither null nor empty. Example: content "crash" with includeLogs true and
     * everything else off gives a separator, the issue title, "crash", a separator, then the log
     * title.
     */
    override fun apply(it: String): Flowable<Any> {
        val userApi: UserApi = ApiRequest.getAppComponent().settingsStore
        val rankingUrl: String = ApiRequest.getConstants().rankingUrl
        val headers = ApiRequest.getRequestExecutor().buildHeaders(null)
        var fullContent = "----------------------\n"
        if (!content.isNullOrEmpty()) {
            fullContent += ContextUtils.getLocalizedResources().getString(R.string.feedback_issue_title) +
                    "\n" + content + "\n----------------------\n"
        }
        if (includeSystemInfo) {
            fullContent += ContextUtils.getLocalizedResources().getString(R.string.feedback_system_title) + "\n"
        }
        if (includeLogs) {
            fullContent += ContextUtils.getLocalizedResources().getString(R.string.feedback_log_title) + "\n"
        }
        if (!extraContent.isNullOrEmpty()) {
            // The extra section opens with its own separator, so with issue text set and both
            // flags off, two separator lines sit next to each other.
            fullContent += "----------------------\n" +
                    ContextUtils.getLocalizedResources().getString(R.string.feedback_extra_title) +
                    "\n" + extraContent + "\n----------------------\n"
        }

        val newFeedback = StringKeyMap()
        newFeedback["platform"] = "android"
        // The !! throws when no version name is found; because this runs inside flatMap's mapper,
        // the throw reaches the subscriber as onError and no request is sent.
        newFeedback["version"] = ContextUtils.getAppVersionName(ApiRequest.getAppContext())!!
        newFeedback["type"] = type
        newFeedback["email"] = email
        newFeedback["userId"] = ApiRequest.getUserInfo().userId
        newFeedback["content"] = fullContent
        newFeedback["tags"] = FeedbackRequest.buildTags(owner)

        // videoId and captionDetailId are always sent, boxed into this nested map, even when they
        // are zero.
        val extraInfo = HashMap<String, Any>()
        extraInfo["videoId"] = videoId
        extraInfo["captionDetailId"] = captionDetailId
        newFeedback["extraInfo"] = extraInfo

        return userApi.updateUser(rankingUrl, headers, newFeedback)
    }
}
