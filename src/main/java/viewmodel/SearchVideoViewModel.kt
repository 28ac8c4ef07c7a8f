/*
 * Holds the video search page's state in LiveData and owns two loaders, one for hot tags and one
 * for suggestions. Their success and error callbacks write Result values straight into
 * hotTagsState and noVideoState. The loaders live in an inner class so their callbacks can reach
 * the outer LiveData, and both are cancelled when the view model is cleared.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.Result
import app.tasks2.HotVideoTagLoader
import app.tasks2.SuggestTextLoader
import org.garratra.mvvm.model.data.search.SearchHotVideoTagData
import org.garratra.mvvm.model.data.search.SearchSuggestTextData

/**
 * The video search page's state: the keyword searched, the recent keywords, the hot tags and the
 * suggestions for what is being typed, each loader posting its results here.
 */
class SearchVideoViewModel : ViewModel() {

    var searchKeyword = ""
    val searchHistory = MutableLiveData<List<String>>()
    val hotTagsState = MutableLiveData<Result<SearchHotVideoTagData>>()
    val noVideoState = MutableLiveData<Result<SearchSuggestTextData>>()

    private val searchDataSource = SearchDataSource()

    fun getSearchDataSource(): SearchDataSource = searchDataSource

    inner class SearchDataSource {
        val hotSearchState = HotVideoTagLoader().apply {
            // Setting .value means these callbacks must run on the main thread. Success results
            // carry code 0 and require a non-null body, because of the !!.
            onSuccess = { hotTagsState.value = Result.Success<SearchHotVideoTagData>(0).apply { data = it!! } }
            onError = { code, message -> hotTagsState.value = Result.Error(code, message) }
        }
        val suggestState = SuggestTextLoader().apply {
            onSuccess = { noVideoState.value = Result.Success<SearchSuggestTextData>(0).apply { data = it!! } }
            onError = { code, message -> noVideoState.value = Result.Error(code, message) }
        }
    }

    override fun onCleared() {
        searchDataSource.hotSearchState.cancel()
        searchDataSource.suggestState.cancel()
    }
}
