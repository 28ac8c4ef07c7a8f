package app.review2

import android.net.Uri
import android.util.Log
import app.base.ApiRequest
import java.util.Locale

/**
 * Built from a review state, queries the review questions of one type;
 * built from a tag, prefixes messages for that tag.
 */
class TagLogger : V8.u52e<String, Any> {

    private val level: Int
    private val tag: String
    private val target: Any

    /**
     * In this form, level is later used as a book id and tag as a question type in apply.
     */
    constructor(state: ReviewQuestionState, level: Int, tag: String) {
        this.target = state
        this.level = level
        this.tag = tag
    }

    /**
     * args become a prefix: none gives an empty string, and ("a", "b") gives "[a,b] ". The comma
     * test looks at length past the opening bracket, so an empty first arg drops the next comma.
     */
    constructor(tag: String, vararg args: String) {
        var tmp: String
        if (args.isEmpty()) {
            tmp = ""
        } else {
            val sb = StringBuilder()
            sb.append('[')
            var i = 0
            val count = args.size
            while (i < count) {
                val arg = args[i]
                if (sb.length > 1) {
                    sb.append(",")
                }
                sb.append(arg)
                i++
            }
            sb.append("] ")
            tmp = sb.toString()
        }
        this.target = tmp

        this.tag = tag
        // Longer tags throw before level is chosen.
        if (tag.length > 23) {
            throw IllegalArgumentException(
                    String.format("tag \"%s\" is longer than the %d character maximum", tag, 23))
        }
        // Choose the lowest level at which the tag is loggable.
        var level = 2
        // Levels 2 to 7 run from VERBOSE to ASSERT. If none is loggable, level ends at 8 and
        // logDebug never passes messages on.
        while (level <= 7 && !Log.isLoggable(this.tag, level)) {
            level++
        }
        this.level = level
    }


    /**
     * Passes the message on when the level is 3 or lower.
     *
     * @param message The message, a format string when args are given
     */
    fun logDebug(message: String, vararg args: Any) {
        if (level <= 3) {
            logMessage(message, *args)
        }
    }

    // Formats the message and prefixes it; the result is not used.
    fun logMessage(message: String, vararg args: Any) {
        val formatted = if (args.isNotEmpty()) String.format(Locale.US, message, *args) else message
        (target as String).plus(formatted)
    }

    /**
     * level is the book id and tag the single types[] value. After the tag-only constructor, level
     * is between 2 and 8.
     */
    override fun apply(data: String): Any {
        val reviewApi = ApiRequest.getAppComponent().getSceneGraph()
        val builder = Uri.parse(
            ApiRequest.getConstants()
                .getReviewBookDetailUrl(level.toString())
        ).buildUpon()
        builder.appendQueryParameter("types[]", tag)
        val url = builder.build().toString()
        return reviewApi.getReviewQuestion(url, ApiRequest.createParams(null))
    }
}
