package viewmodel.watch

import app.base.BaseActivity
import app.base.ExtraInfoViewModel
import com.midalia.core.mvvm.model.data.database.extrainfo.CoreCaptionExtraInfoEntity

/**
 * The saved state of caption lines, under the names the caption rows call.
 */
class WatchViewModelBase : ExtraInfoViewModel() {
    /** Saves a course's caption line, or unsaves it when it is saved. */
    fun saveCaption(captionId: Int, courseId: Int) = toggleCaption(captionId)

    fun bindCaptionSaved(captionId: Int, activity: BaseActivity<*>, callback: (CoreCaptionExtraInfoEntity) -> Unit) =
        observeCaption(captionId, activity, callback)
}

/** The caption row's names for the saved check and the save with its progress. */
fun WatchViewModelBase.isCaptionSaved(stringId: Int) = isCaptionSaved(id = stringId)
fun WatchViewModelBase.updateTextProgress(stringId: Int, savedId: Int) = updateTextProgress(id = stringId, progress = savedId)
