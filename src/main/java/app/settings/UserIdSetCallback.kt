/*
 * Handles the outcome given to a ud3a.u780 callback. For a result object, it checks the push,
 * email and sms entries in turn. For each entry that holds a success field, it passes a message
 * with that boolean and the VERBOSE level to ud3a.Ԩ. For an error, it passes the error text the
 * same way and also sends it to StyleHelper.reportError.
 */
package app.settings

import app.player.StyleHelper
import com.onesignal.ud3a
import org.json.JSONException
import org.json.JSONObject
import app.util.ErrorCallback

class UserIdSetCallback : ud3a.u780 {
    override fun Ϳ(oneSignalIdsSet: JSONObject) {
        val level = ud3a.u620.VERBOSE
        // Each channel sits in its own try, so a JSONException in one, such as a push entry that
        // is not an object, is reported and the next channel is still checked.
        try {
            if (oneSignalIdsSet.has("push") && oneSignalIdsSet.getJSONObject("push").has("success")) {
                ud3a.Ԩ(level, "Set external user id for push status: " + oneSignalIdsSet.getJSONObject("push").getBoolean("success"), null)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            StyleHelper.reportError(
                "setOneSignalUserId push failed $e",
                ErrorCallback.defaultListener()
            )
        }

        try {
            if (oneSignalIdsSet.has("email") && oneSignalIdsSet.getJSONObject("email").has("success")) {
                ud3a.Ԩ(level, "Set external user id for email status: " + oneSignalIdsSet.getJSONObject("email").getBoolean("success"), null)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            StyleHelper.reportError(
                "setOneSignalUserId email failed $e",
                ErrorCallback.defaultListener()
            )
        }

        try {
            if (oneSignalIdsSet.has("sms") && oneSignalIdsSet.getJSONObject("sms").has("success")) {
                ud3a.Ԩ(level, "Set external user id for sms status: " + oneSignalIdsSet.getJSONObject("sms").getBoolean("success"), null)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            StyleHelper.reportError(
                "setOneSignalUserId sms failed $e",
                ErrorCallback.defaultListener()
            )
        }
    }

    /**
     * The !! throws NullPointerException on a null error, after the first message has already been
     * passed on.
     */
    override fun Ԩ(error: ud3a.u588?) {
        ud3a.Ԩ(ud3a.u620.VERBOSE, "Set external user id done with error: $error", null)
        StyleHelper.reportError(
            "setOneSignalUserId onFailure " + error!!.Ϳ + "," + error.Ԩ,
            ErrorCallback.defaultListener()
        )
    }
}
