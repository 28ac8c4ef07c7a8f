package app.webbridge

import android.webkit.JavascriptInterface
import android.webkit.WebView
import dalsarex.Callback
import app.logging.RealmInitializer
import org.garratra.mvvm.model.data.user.Attribute
import java.util.Base64
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes JSON messages from page script through the three JavascriptInterface methods, passes them
 * to listener, and sends events back by running script in webView; listener must be set before
 * scripts call in, since reading an unset lateinit throws.
 */
class JsBridge {
    lateinit var listener: BridgeListener
    var webView: WebView? = null

    interface BridgeListener {
        fun onConversion(data: String)
        fun onEmit(channel: String, any: Any?, callback: Callback?)
        fun onPage(route: String, callback: Callback)
    }

    @JavascriptInterface
    fun page(json: String?) {
        // Null input is ignored without logging.
        json ?: return
        try {
            val data = JSONObject(json)
            val id = data.optString("id")
            // optString gives an empty string for a missing key, so {"id":"7"} with no data stops
            // before the listener is reached.
            if (id.isEmpty()) {
                return
            }
            val path = data.optString("data")
            if (path.isEmpty()) {
                return
            }
            // PageReply gets this bridge and the whole parsed object.
            listener.onPage(data.optString("data"), PageReply(this, data))
        } catch (e: Exception) {
            // Bad JSON and listener exceptions are logged here, not passed back to the calling
            // script.
            RealmInitializer.instance.log("AiDeal", e.message)
        }
    }

    @JavascriptInterface
    fun emit(json: String?) {
        json ?: return

        var event: Attribute? = null
        try {
            val data = JSONObject(json)
            // The null default keeps a missing id as null instead of an empty string.
            val id: String? = data.optString("id", null)
            // getString throws when event is absent, so the catch leaves event null and nothing is
            // emitted.
            val method = data.getString("event")
            var payload: Any? = data.optString("data")
            // Payload is parsed as an object, then as an array, and otherwise kept as plain text
            payload = if (payload.isEmpty()) {
                // Empty data becomes null; data "[1,2]" fails as an object and ends up as a
                // JSONArray.
                null
            } else {
                try {
                    JSONObject(payload.toString())
                } catch (e: JSONException) {
                    try {
                        JSONArray(payload.toString())
                    } catch (e: JSONException) {
                        payload.toString()
                    }
                }
            }
            event = Attribute(id, method, payload)
        } catch (e: Exception) {
            RealmInitializer.instance.log("AiDeal", e.message)
        }

        event ?: return

        // A BaseViewModel callback is passed only when event.key is non-null.
        if (event.key != null) listener.onEmit(event.label, event.value, BaseViewModel(this, event))
        else listener.onEmit(event.label, event.value, null)
    }

    @JavascriptInterface
    fun conversion(json: String?) {
        json ?: return
        try {
            val data = JSONObject(json)
            val campaign = data.optString("data")
            // Empty or missing data means the listener is not called.
            if (campaign.isNotEmpty()) listener.onConversion(data.optString("data"))
        } catch (e: Exception) {
            RealmInitializer.instance.log("AiDeal", e.message)
        }
    }

    fun dispatch(method: String, payload1: JSONObject?) {

        var payloadstring: String? = null
        if (payload1 != null) {
            val payload = payload1.toString()
            // Escape the payload so it fits inside a single-quoted JavaScript string
            val sb = StringBuilder()
            for (c in payload.toCharArray()) {
                when (c) {
                    '\\' -> sb.append("\\\\")
                    '"' -> sb.append("\\\"")
                    '\'' -> sb.append("\\'")
                    '\n' -> sb.append("\\n")
                    else -> sb.append(c)
                }
            }
            payloadstring = sb.toString()
        }

        // When payload1 is null, payloadstring is null, and the string template writes it as the
        // text null.
        val trigger = """__zc.socket.dispatch('$method', '$payloadstring')"""
        // WebView methods must run on its UI thread, so post queues the load there.
        webView?.post {
            // The script travels as Base64 of its UTF-8 bytes; atob, escape and decodeURIComponent
            // rebuild the UTF-8 text before eval runs it.
            webView?.loadUrl("javascript: eval(decodeURIComponent(escape(atob('" + Base64.getEncoder().encodeToString(trigger.toByteArray(Charsets.UTF_8)) + "'))))")
        }
    }
}
