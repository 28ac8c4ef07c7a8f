package video

import app.network.module.RequestHelper
import com.midalia.core.mvvm.model.data.text.CoreTextListData

/**
 * View model holding the related text list of a video.
 */
class TextListViewModel : RequestHelper<CoreTextListData>()
