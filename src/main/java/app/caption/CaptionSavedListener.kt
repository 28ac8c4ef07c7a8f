/*
 * Works as a callback taking the caption extra-info entity and redraws the holder's save icon from
 * it; a null entity shows unsaved.
 */
package app.caption

import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity

class CaptionSavedListener(val holder: CaptionLineHolder) :
    (CoreCaptionExtraInfoEntity?) -> Unit {

    override fun invoke(entity: CoreCaptionExtraInfoEntity?) {
        val saved = entity?.saved ?: false
        CaptionLineHolder.updateSaveIcon(holder, saved)
    }
}
