/*
 * Extensions that help a TextView with links and truncation. They detect a cut-off last line, hide
 * link underlines while keeping the links, and route link taps to one callback.
 */
@file:JvmName("TextViewExtensionKt")

package com.midalia.core.extensions

import android.text.Spannable
import android.text.TextPaint
import android.text.style.UnderlineSpan
import android.text.style.URLSpan
import android.widget.TextView
import app.text.links.LinkTouchMovement

fun TextView.isEllipsized(): Boolean {
    // Before the view is laid out, layout is null and the answer is false.
    val layout = this.layout ?: return false
    val numLines = layout.lineCount
    return numLines > 0 && layout.getEllipsisCount(numLines - 1) > 0
}

fun TextView.stripLinkUnderline(text: Spannable) {
    val spans = text.getSpans(0, text.length, URLSpan::class.java)
    spans.forEach {
        // Lays a second span over each URLSpan's range and clears underlining in its draw state.
        // The URLSpan itself stays.
        text.setSpan(object : UnderlineSpan() {
            override fun updateDrawState(tp: TextPaint) {
                tp.isUnderlineText = false
            }
        }, text.getSpanStart(it), text.getSpanEnd(it), 0)

    }
    this.text = text
}

fun TextView.setLinkClickListener(onClick:(String) -> Unit = {}) {
    movementMethod = LinkTouchMovement().apply {
        // The tel, mailto and http handlers are cleared, so onClick goes only to vtHandler.
        telHandler = null
        mailtoHandler = null
        httpHandler = null
        vtHandler = onClick
    }
}
