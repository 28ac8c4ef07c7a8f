/*
 * Holds empty or cast-only callbacks for several interfaces, plus a settings fetch and static
 * helpers. The fetch in ԭ runs only when force is true: it builds a GET GraphRequest for
 * "/jalrinia_settings", passes the metric event to c2.u781.Ԯ and then sends the request. The
 * companion's helpers are independent of the instance and of each other; they map small integer
 * codes to names or codes, read a localized string, append strings and fill a map.
 */
package app.bridge

import androidx.fragment.app.FragmentManager

import app.ui2.ContextUtils

import com.facebook.GraphRequest

import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

class JalriNiaSettings : u2.u781.u37f, com.google.android.exoplayer2.drm.u52c.u528,
    m1.u781.u528, M4.u52e {
    override fun Ϳ() {}

    /**
     * The result is only cast, so a non-null value of another type throws ClassCastException; the
     * returned value comes from M4.u58f.ԫ(null) whatever result was.
     */
    override fun Ԭ(result: Any?): M4.u52f {
        val fetched = result as com.google.firebase.remoteconfig.internal.u37f.u37f_2?
        return M4.u58f.ԫ(null)
    }

    /**
     * The cast is the method's only effect: null passes, and a non-null value that is not a
     * JSONObject throws ClassCastException.
     */
    override fun Ԫ(o: Any?) {
        val jsonObject = o as JSONObject?
    }

    override fun ԭ(force: Boolean) {
        if (force) {
            val graphPath = f2.u52a.Ԩ
            val metricEvent = c2.u78a.APP_EVENTS
            try {
                // fetch settings for jalriNia
                val jalriNiaCallback = f2.u529()
                // The request path is "/jalrinia_settings" combined with the value from
                // c2.u781.Ԩ(), sent as a GET with jalriNiaCallback.
                val request = GraphRequest(
                    null, fa.u58f.ֈ("/jalrinia_settings", c2.u781.Ԩ()), null, c2.u789.GET,
                    jalriNiaCallback
                )
                // the tag must be present before the logging check
                graphPath as String
                c2.u781.Ԯ(metricEvent)
                request.Ԫ()
            } catch (e: JSONException) {
                graphPath as String
                J2.u7fe.ޑ(e)
                c2.u781.Ԯ(metricEvent)
            }
        }
    }

    companion object {
        /**
         * Maps 1..3 to the upper-case creative type name; any other value gives "null".
         */
        @JvmStatic
        fun creativeTypeName(creative: Int): String {
            // The fallback is the four-letter string "null", not a null reference:
            // creativeTypeName(2) gives "NATIVE_DISPLAY" and creativeTypeName(0) gives "null".
            val type = when (creative) {
                1 -> "HTML_DISPLAY"
                2 -> "NATIVE_DISPLAY"
                3 -> "VIDEO"
                else -> "null"
            }
            return type
        }

        /**
         * Maps 1..3 to the creative type value; any other value throws.
         */
        @JvmStatic
        fun creativeTypeValue(creative: Int): String {
            // Out-of-range input raises NullPointerException rather than IllegalArgumentException,
            // so callers must catch that type; creativeTypeValue(3) gives "video".
            val type = when (creative) {
                1 -> "htmlDisplay"
                2 -> "nativeDisplay"
                3 -> "video"
                else -> throw NullPointerException()
            }
            return type
        }

        /**
         * The string is read from ContextUtils.getLocalizedResources(), then passed with error to
         * fa.u58f.ԫ and returned unchanged; an unknown resId makes Resources.getString throw
         * Resources.NotFoundException.
         */
        @JvmStatic
        fun getResourceString(resId: Int, error: String? = null): String {
            val string = ContextUtils.getLocalizedResources().getString(resId)
            fa.u58f.ԫ(string, error)
            return string
        }

        /**
         * Accepts only the codes 1..4; any other value throws.
         */
        @JvmStatic
        fun mapCode(responseCode: Int): Int {
            // Each accepted code maps to itself, so mapCode(3) returns 3, while mapCode(5) throws
            // NullPointerException.
            val code: Int = when (responseCode) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                else -> throw NullPointerException()
            }
            return code
        }

        /**
         * Only childFragment is used to build the returned androidx.fragment.app.u37f.
         */
        @JvmStatic
        fun createFragmentHandler(
            fragment: FragmentManager, childFragment: FragmentManager?
        ): androidx.fragment.app.u37f {
            return androidx.fragment.app.u37f(childFragment)
        }

        /**
         * Copies s into a new builder and adds c, so appendChar("ab", 'c') gives "abc"; a null s
         * makes the StringBuilder constructor throw NullPointerException.
         */
        @JvmStatic
        fun appendChar(s: String?, c: Char): String {
            return StringBuilder(s).append(c).toString()
        }

        /**
         * The caller's builder is changed, not copied: a builder holding "x" plus "a" and "b"
         * returns "xab" and keeps that text. A null argument appends the text "null".
         */
        @JvmStatic
        fun appendBoth(builder: StringBuilder, s: String?, s1: String?): String {
            builder.append(s)
            builder.append(s1)
            return builder.toString()
        }

        /**
         * Stores s to i and then s1 to i1, so equal keys keep only the second value: putPair(1,
         * map, "k", 2, "k") leaves map["k"] equal to 2.
         */
        @JvmStatic
        fun putPair(i: Int, map: HashMap<String?, Int>, s: String?, i1: Int, s1: String?) {
            map[s] = i
            map[s1] = i1
        }
    }
}
