package app.captionlist

import app.base.BaseActivity
import app.caption.CaptionLineHolder
import app.settings.UserInfo
import app.ui2.findHost
import org.garratra.application.MidaLiaApplication

/**
 * What changed in a Video Pro caption row; the adapter rebinds a row by the position of its payload
 * (1 colours, 2 the current line, 3 text size, 4 which texts show).
 */
enum class Payload {
    CAPTION_CHANGED,
    CAPTION_COLOR_CHANGED,
    CAPTION_LINE_CHANGED,
    CAPTION_SIZE_CHANGED,
    CAPTION_VISIBILITY_CHANGED
}

/** A message of a value after its prefix. */
object StringFormatter {
    fun format(value: Any?, prefix: String): String = prefix + value
    fun formatLabel(value: Any?, prefix: String): String = format(value, prefix)
}

/** The screen a caption row is shown in. */
internal fun CaptionLineHolder.getActivity(): BaseActivity<*>? = itemView.findHost()

/** The signed-in user, whose plan decides the highlights. */
internal val VideoProCaptionAdapter.userProvider: UserInfo get() = MidaLiaApplication.instance.userInfo
