/*
 * Restyles a holder's save icon from a saved-caption record. A null entity counts as unsaved and
 * shows the save text. A saved entity shows the saved text in a different color.
 */
package app.caption3

import app.base.binding
import app.ui2.ContextUtils
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import org.garratra.midalia.R

class CaptionSavedObserver(private val holder: CaptionDefinitionViewHolder) : (CoreCaptionExtraInfoEntity?) -> Unit {
    override fun invoke(entity: CoreCaptionExtraInfoEntity?) {
        val saved = entity?.saved ?: false
        holder.binding.tvIconSave.apply {
            text = ContextUtils.getAppContext().getString(
                if (saved) R.string.caption_saved_icon
                else R.string.caption_save_icon
            )
            setTextColor(if (saved) 0xFFFF4D4D.toInt() else 0xFF2B2B2B.toInt())
        }
    }
}
