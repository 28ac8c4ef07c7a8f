package app.challenge2

import androidx.lifecycle.u78a
import androidx.lifecycle.u78b
import androidx.lifecycle.u78c
import base.AccountManager2
import listing.LoadState
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeListData
import pronunciation.comments.CommentPageConfig

class ChallengeListViewModel : AccountManager2() {
    @JvmField
    var url: String? = null
    lateinit var urlLiveData: u78c<String>

    /**
     * Created on first access and kept for this view model's lifetime.
     */
    val store: CommentPageConfig by lazy { CommentPageConfig() }
    lateinit var challengeList: u78a<k0.u52f<PronunciationChallengeListData.Challenge>>
    lateinit var pagingState: u78a<LoadState>
    lateinit var observer: u78b<*>

    /**
     * urlLiveData must be assigned first; otherwise this throws
     * UninitializedPropertyAccessException.
     */
    fun setUrl(url: String) {
        this.url = url
        // Only push the URL when it changed, so observers do not reload needlessly.
        if (urlLiveData.Ԫ() != url) {
            urlLiveData.`֏`(url)
        }
        System.gc()
    }
}
