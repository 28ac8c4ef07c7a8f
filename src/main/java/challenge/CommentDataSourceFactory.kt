package challenge

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData

/** Makes a new comment source each time the list is invalidated, and posts it as the current one. */
class CommentDataSourceFactory(private val url: String) : DataSource.Factory<Int, PronunciationChallengeCommentListData.Comment>() {

    val sourceLiveData = MutableLiveData<CommentDataSource>()

    override fun create(): DataSource<Int, PronunciationChallengeCommentListData.Comment> =
        CommentDataSource(url).also { sourceLiveData.postValue(it) }
}
