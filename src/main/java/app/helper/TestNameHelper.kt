/*
 * Maps test identifiers to localized names and wraps HTML in bold tags.
 */
package app.helper

import android.text.Html
import app.util.StringBuilderUtils
import app.ui2.ContextUtils
import org.garratra.midalia.R

object TestNameHelper {

    fun getTestName(name: String?): String {
        val resources = ContextUtils.getLocalizedResources()

        // Matching is exact and case-sensitive, so null or unknown names get the generic name.
        val resId = when (name) {
            "toeic" -> R.string.test_name_toeic

            "geptIntermediate" -> R.string.test_name_gept_intermediate

            "geptAdvanced" -> R.string.test_name_gept_advanced

            "toefl" -> R.string.test_name_toefl

            else -> R.string.test_name_other
        }

        return resources.getString(resId)
    }

    fun boldHtml(text: String): String {
        // Existing markup is removed first, leaving plain text inside the bold tags.
        val html = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
        return StringBuilderUtils.concat("<b>", html, "</b>")
    }
}
