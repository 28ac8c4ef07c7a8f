package app.helper

import android.text.Html
import app.util.StringBuilderUtils
import app.ui2.ContextUtils

object TestNameHelper {

    fun getTestName(name: String?): String {
        val resources = ContextUtils.getLocalizedResources()

        val resId = when (name) {
            "toeic" -> 2131887293

            "geptIntermediate" -> 2131887290

            "geptAdvanced" -> 2131887288

            "toefl" -> 2131887292

            else -> 2131887289
        }

        return resources.getString(resId)
    }

    fun boldHtml(text: String): String {
        // Markup in the input is stripped first, so the result contains only the outer bold tag.
        val html = Html.fromHtml(text, 0).toString()
        return StringBuilderUtils.concat("<b>", html, "</b>")
    }
}
