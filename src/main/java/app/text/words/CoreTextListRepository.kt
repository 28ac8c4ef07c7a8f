package app.text.words

import api.BaseApiRepository
import com.midalia.core.mvvm.model.data.text.CoreTextListData

/**
 * An API repository for CoreTextListData; all behaviour comes from BaseApiRepository.
 */
class CoreTextListRepository : BaseApiRepository<CoreTextListData>()
