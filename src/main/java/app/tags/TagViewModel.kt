/*
 * Holds the related-tag result in relatedTags. The inner repository's loader writes a Success with
 * the data or an Error with code and message, and clearing the view model cancels the loader.
 */
package app.tags

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.Result
import app.tasks2.RelatedTagLoader
import org.garratra.mvvm.model.data.search.SearchRelatedTagData

/** The tags related to a search's keyword, as its loader posts them. */
class TagViewModel : ViewModel() {

    val relatedTags = MutableLiveData<Result<SearchRelatedTagData>>()

    private val repository = Repository()

    fun getRepository(): Repository = repository

    inner class Repository {
        val relatedTagLoader = RelatedTagLoader().apply {
            // The Success carries code 0, and a null result throws at !!.
            onSuccess = { relatedTags.value = Result.Success<SearchRelatedTagData>(0).apply { data = it!! } }
            onError = { code, message -> relatedTags.value = Result.Error(code, message) }
        }
    }

    override fun onCleared() {
        repository.relatedTagLoader.cancel()
    }
}
