/*
 * Shows the owner dialog's review button and hides its save button when the entity is saved; a
 * null entity counts as unsaved and shows save.
 */
package app.grammar

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity
import app.ui2.setVisible

class CaptionSavedObserver(private val owner: GrammarDescriptionDialog) :
    (CoreCaptionExtraInfoEntity?) -> Unit {

    override fun invoke(entity: CoreCaptionExtraInfoEntity?) {
        val isSaved = entity?.saved ?: false
        with(owner.viewBinding.llReviewButton) {
            setVisible(isSaved)
        }
        with(owner.viewBinding.llSaveCaptionButton) {
            setVisible(!isSaved)
        }
    }
}
