/*
 * This zero-argument callback routes a row click to one of the holder's handlers, chosen by the
 * item's type string. A null item, an unknown type or an unset handler does nothing.
 */
package app.fensatia

import kotlin.jvm.internal.Lambda

class EvraNorClickDispatcher(
    @JvmField val holder: EvraNorViewHolder
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val item = holder.item ?: return
        when (item.type) {
            "video" -> { holder.onVideoClick?.invoke(item) }
            "pronunciation_challenge" -> { holder.onPronunciationClick?.invoke(item) }
            "link" -> { holder.onLinkClick?.invoke(item) }
        }
    }
}
