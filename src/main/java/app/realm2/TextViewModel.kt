/*
 * View model whose results are text lists, with a lazily built TextRepository.
 */
package app.realm2

import app.base.ApiRequest
import com.midalia.core.mvvm.model.data.text.CoreTextListData

class TextViewModel: ApiRequest<CoreTextListData> () {

    val repository by lazy {
        TextRepository()
    }
}
