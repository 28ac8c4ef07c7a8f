package app.text.words

import app.network.module.RequestHelper as BaseApiRepository
import com.midalia.core.mvvm.model.data.text.CoreTextListData

/**
 * An API repository for CoreTextListData; all behaviour comes from BaseApiRepository.
 */
class CoreTextListRepository : BaseApiRepository<CoreTextListData>()
