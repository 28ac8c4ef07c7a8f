/*
 * Function object for a CEFR tap: it passes the level and the owning list adapter's tag to the
 * fragment context's CEFR description dialog.
 */
package app.captionlist

import app.video.ui.VideoHolder
import com.midalia.core.mvvm.model.data.cefr.CoreCefr

class CefrClickLambda(
    val holder: VideoHolder,
    val owner: VideoListAdapter2,
) : (CoreCefr) -> Unit {
    override fun invoke(cefr: CoreCefr) {
        holder.getFragmentContext()?.run { cefrDescriptionDialog?.setCefrLevel(owner.tag, cefr) }
    }
}
