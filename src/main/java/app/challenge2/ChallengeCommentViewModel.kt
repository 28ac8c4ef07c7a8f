/*
 * Holds the challenge comment screen's state. A url LiveData drives the paged comments and the
 * paging load state. The view model also keeps the stored extra info, saved-video toggles through
 * CollectionViewModel, and a list of blocked comment ids kept as JSON in the account settings. The
 * lateinit LiveData fields must be assigned before setUrl, isLoading or refreshComments run, or
 * they throw. Each add or remove reads the whole blocked-id list, changes it and writes it back.
 */
package app.challenge2

import com.google.gson.reflect.TypeToken
import androidx.paging.PagedList
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.realm.ExtraInfoHolder
import app.rx.livedata.toLiveData
import app.ui2.DeviceInfo
import base.AccountManager2
import collection.CollectionViewModel
import app.paging.LoadState
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo
import pronunciation.comments.CommentPager
import pronunciation.comments.PronunciationRepository

/** The challenge screen's comment pages, one paged result per comments url. */
typealias CommentListLiveData = MediatorLiveData<app.paging.PagingResult<PronunciationChallengeCommentListData.Comment>>

class ChallengeCommentViewModel : AccountManager2() {
    // The challenge screen's names: its comments' url and pages, the challenge's stored counts, its
    // requests and detail, and the saved state of its video.
    var commentQueryLiveData by ::urlLiveData
    lateinit var commentListLiveData: CommentListLiveData
    var commentsLiveData by ::commentList
    var networkStateLiveData by ::pagingState
    var pronunciationChallengeExtraInfoLiveData by ::extraInfo
    val repository get() = commentRepository
    // Holds the Lazy itself rather than delegating to it, so callers read playerLiveData.value to
    // get mergedComments.
    val playerLiveData = lazy { mergedComments }
    var isPlayReported = false
    private val savedVideos by lazy { CollectionViewModel() }
    // False when no load state has arrived yet, since a null value never equals LOADING.
    fun isLoading() = pagingState.value?.status == LoadState.LoadStatus.LOADING
    // Does nothing while no paging result has been published.
    fun refreshComments() { commentListLiveData.value?.refresh?.invoke() }
    fun fetchComments(url: String) = setUrl(url)
    fun isSaved(videoId: Int) = savedVideos.isSaved(videoId)
    fun toggleSave(videoId: Int) = savedVideos.toggleSave(videoId)

    val commentPager: CommentPager by lazy { CommentPager() }
    val commentRepository: PronunciationRepository by lazy { PronunciationRepository() }
    lateinit var commentList: LiveData<PagedList<PronunciationChallengeCommentListData.Comment>>
    lateinit var extraInfo: ExtraInfoHolder<PronunciationChallengeExtraInfo>
    var isLoaded: Boolean = false
    val mergedComments by lazy { commentRepository.dataList.value.toLiveData(scheduler) }
    lateinit var pagingState: LiveData<LoadState>
    val positionCache by lazy { SparseArray<Any?>() }
    @JvmField
    var url: String? = null
    lateinit var observer: MediatorLiveData<*>
    lateinit var urlLiveData: MutableLiveData<String>

    fun setUrl(url: String?) {
        // The field is set every time, even when the LiveData keeps its old value.
        this.url = url
        // Only push the URL when it changed, so observers do not reload needlessly.
        if (urlLiveData.value != url) {
            urlLiveData.value = url
        }
        System.gc()
    }

    fun getStoredIds(): ArrayList<Int> {
        // Unreadable JSON lands in the catch and gives an empty list. So does a stored value that
        // parses to null and fails the !! check.
        val list: ArrayList<Int> = try {
            val stored = DeviceInfo.gson.fromJson<ArrayList<Int>>(getSetting().getPronunciationChallengeBlockCommentsIds(), object : TypeToken<ArrayList<Int>>() {}.type)
            stored!!
        } catch (e: Exception) {
            ArrayList()
        }
        return list
    }

    fun removeStoredId(id: Int) {
        val list: ArrayList<Int> = try {
            val stored = DeviceInfo.gson.fromJson<ArrayList<Int>>(getSetting().getPronunciationChallengeBlockCommentsIds(), object : TypeToken<ArrayList<Int>>() {}.type)
            stored!!
        } catch (e: Exception) {
            ArrayList()
        }
        // Removes the first matching value, not an index, so [3, 7, 3] with id 3 becomes [7, 3].
        list.remove(id)
        getSetting().setPronunciationChallengeBlockCommentsIds(DeviceInfo.toJson(list))
    }

    fun addStoredId(id: Int) {
        val list: ArrayList<Int> = try {
            val stored = DeviceInfo.gson.fromJson<ArrayList<Int>>(getSetting().getPronunciationChallengeBlockCommentsIds(), object : TypeToken<ArrayList<Int>>() {}.type)
            stored!!
        } catch (e: Exception) {
            ArrayList()
        }
        // There is no duplicate check, so adding an id twice stores it twice.
        list.add(id)
        getSetting().setPronunciationChallengeBlockCommentsIds(DeviceInfo.toJson(list))
    }
}
