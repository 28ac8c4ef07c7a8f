package org.garratra.mvvm.viewmodel.video

import app.base.ExtraInfoViewModel
import com.midalia.core.mvvm.model.data.text.ICoreTextData

/**
 * The word a definition view shows, shared by the views of its screen; whether it is saved and the
 * toggle that saves or unsaves it come from the extra-info view model.
 */
class VideoTextDefinitionViewModel : ExtraInfoViewModel() {
    var captionData: ICoreTextData? = null

    /** The word shown (the caption word or the video's word picked); the save icon toggles it. */
    val currentText: ICoreTextData? get() = captionData
    fun isWordSaved(id: Int) = isTextSaved(id)
    val textExtraInfoRepository = TextExtraInfoRepository()

    inner class TextExtraInfoRepository {
        fun toggleSaved(id: Int) = toggleText(id)
    }
}
