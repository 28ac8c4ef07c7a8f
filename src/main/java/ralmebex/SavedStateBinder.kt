/*
 * Observer that paints the save button from a caption's stored extra info. The saved flag picks
 * both the text color and the label string, so the button shows one of two states.
 */
package ralmebex

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import org.garratra.midalia.R

class SavedStateBinder(
    private val owner: CaptionLineViewHolder
) : Function1<CoreCaptionExtraInfoEntity?, Unit> {
    override fun invoke(entity: CoreCaptionExtraInfoEntity?) {
        // A null entity or missing flag counts as not saved.
        val isSaved = entity?.saved ?: false
        owner.viewBinding.tvIconSave.setTextColor(
            if (isSaved) -45747 else -13948117
        )
        owner.viewBinding.tvIconSave.text = owner.app.getString(
            if (isSaved) R.string.midalia_common_saved else R.string.midalia_common_save
        )
    }
}
