/*
 * Makes URL spans in a TextView respond to taps. On touch-up it finds the span under the finger
 * and routes its URL by scheme prefix to a handler the caller has set. When no handler is set for
 * that scheme, it opens the URL with an ACTION_VIEW intent.
 */
package app.text.links

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class LinkTouchMovement : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // Only touch-up is handled here; other actions, and taps that miss every link, fall
        // through to LinkMovementMethod.
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt()
            val y = event.y.toInt()

            // View coordinates become layout coordinates by removing padding and adding scroll, so
            // a tap at x=50 with left padding 10 and scrollX 5 maps to 45.
            val adjustedX = x - widget.totalPaddingLeft
            val adjustedY = y - widget.totalPaddingTop
            val scrolledX = adjustedX + widget.scrollX
            val scrolledY = adjustedY + widget.scrollY
            val layout: Layout = widget.layout

            val line = layout.getLineForVertical(scrolledY)
            val offset = layout.getOffsetForHorizontal(line, scrolledX.toFloat())

            val link = buffer.getSpans(offset, offset, URLSpan::class.java)
            if (link.isNotEmpty()) {
                // When spans overlap at this offset, only the first one is used.
                val url = link[0].url
                when {
                    // The "http" prefix also matches "https" URLs.
                    url.startsWith("http") -> openLink(widget.context, httpHandler, url)
                    // The scheme prefix is stripped only when a custom handler receives the URL;
                    // the intent fallback keeps the full URI.
                    url.startsWith("tel") -> openLink(widget.context, telHandler, if (telHandler != null) url.removePrefix("tel:") else url)
                    url.startsWith("mailto") -> openLink(widget.context, mailtoHandler, if (mailtoHandler != null) url.removePrefix("mailto:") else url)
                    url.startsWith("vt") -> openLink(widget.context, vtHandler, url)
                }
                // Any tap on a link consumes the event, even when no prefix matched and nothing
                // was opened.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    var telHandler: ((String) -> Unit)? = null
    var mailtoHandler: ((String) -> Unit)? = null
    var httpHandler: ((String) -> Unit)? = null
    var vtHandler: ((String) -> Unit)? = null

    companion object Companion {

        // Hands the link to the handler if one is set, otherwise opens it with ACTION_VIEW.
        @JvmStatic
        fun openLink(context: Context, handler: ((String) -> Unit)?, link: String?) {
            if (link == null) return
            // The parsed Uri is used only by the intent fallback.
            val parsed = Uri.parse(link)
            if (handler != null) handler(link)
            else {
                val intent = Intent(Intent.ACTION_VIEW, parsed)
                context.startActivity(intent)
            }
        }

    }

}
