package org.garratra.mvvm.viewmodel.video

import app.base.ExtraInfoViewModel
import com.midalia.core.mvvm.model.data.text.ICoreTextData

/**
 * The word a definition view shows, shared by the views of its screen; whether it is saved and the
 * toggle that saves or unsaves it come from the extra-info view model.
 */
class VideoTextDefinitionViewModel : ExtraInfoViewModel() {
    var captionData: ICoreTextData? = null
}
