/*
 * Holds the challenge list screen's url, its page-size store and the LiveData for paged challenges
 * and load state; the lateinit fields must be assigned before use.
 */
package app.challenge2

import androidx.paging.PagedList
import androidx.paging.Config
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import base.AccountManager2
import app.paging.LoadState
import app.paging.PagingResult
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import pronunciation.comments.CommentPageConfig

class ChallengeListViewModel : AccountManager2() {
    @JvmField
    var url: String? = null
    lateinit var urlLiveData: MutableLiveData<String>

    val store: CommentPageConfig by lazy { CommentPageConfig() }
    lateinit var challengesLiveData: LiveData<PagedList<PronunciationChallengeListData.Challenge>>
    lateinit var networkStateLiveData: LiveData<LoadState>
    lateinit var challengeListLiveData: LiveData<PagingResult<*>>

    fun setUrl(url: String) {
        // The field is set every time, even when the LiveData keeps its value; urlLiveData must
        // already be assigned or this throws.
        this.url = url
        // Only push the URL when it changed, so observers do not reload needlessly.
        if (urlLiveData.value != url) {
            urlLiveData.value = url
        }
        System.gc()
    }
}
