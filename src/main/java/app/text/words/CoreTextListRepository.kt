package app.text.words

import app.network.module.RequestHelper
import com.midalia.core.mvvm.model.data.text.CoreTextListData

/**
 * An API repository for CoreTextListData; all behaviour comes from RequestHelper.
 */
class CoreTextListRepository : RequestHelper<CoreTextListData>()
