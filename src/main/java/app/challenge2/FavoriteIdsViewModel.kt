/*
 * Keeps a list of comment ids as a JSON array in the settings entry for blocked comment ids, and
 * holds lazily built pieces for a paged comment list. Each id method parses the stored string
 * again with Gson, and a missing or unreadable value becomes an empty list. Add and remove then
 * write the whole list back, so no in-memory copy is shared between calls. The lateinit LiveData
 * fields must be assigned before they are read.
 */
package app.challenge2

import androidx.paging.PagedList
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.paging.PagingResult
import app.realm.ExtraInfoHolder
import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo
import app.ui2.DeviceInfo
import app.ui2.DeviceInfo.gson
import challenge.CommentLikeViewModel
import com.google.gson.reflect.TypeToken
import app.paging.LoadState
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeCommentListData
import pronunciation.comments.CommentPager
import pronunciation.comments.PronunciationRepository
import base.AccountManager2

class FavoriteIdsViewModel : AccountManager2() {
    val repository = lazy {
        PronunciationRepository()
    }
    val sparseArrays = lazy {
        SparseArray<ExtraInfoHolder<PronunciationChallengeCommentExtraInfo>>()
    }
    val store = lazy {
        CommentLikeViewModel()
    }
    val pager by lazy {
        CommentPager()
    }

    var url: String? = null
    lateinit var urlLiveData: MutableLiveData<String>
    lateinit var commentListLiveData: LiveData<PagingResult<PronunciationChallengeCommentListData.Comment>>
    lateinit var commentsLiveData: LiveData<PagedList<PronunciationChallengeCommentListData.Comment>>
    lateinit var networkStateLiveData: LiveData<LoadState>

    fun loadFavoriteIds(): ArrayList<Int> {
        return try {
            // When Gson returns null for a null or empty string, the !! throws, and the catch
            // turns that into an empty list.
            gson.fromJson<ArrayList<Int>>(getSetting().getPronunciationChallengeBlockCommentsIds(),
                object : TypeToken<ArrayList<Int>>() {}.type)!!
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    fun removeFavoriteId(commentId: Int) {
        val favoriteIds = try {
            gson.fromJson<ArrayList<Int>>(getSetting().getPronunciationChallengeBlockCommentsIds(),
                object : TypeToken<ArrayList<Int>>() {}.type)!!
        } catch (e: Exception) {
            arrayListOf<Int>()
        }
        // On an ArrayList<Int>, Kotlin's remove takes the element, not an index: id 3 in [5, 3]
        // leaves [5]. Only the first match goes, and an id that is absent leaves the list
        // unchanged.
        favoriteIds.remove(commentId)

        getSetting().setPronunciationChallengeBlockCommentsIds(DeviceInfo.toJson(favoriteIds))
    }

    fun addFavoriteId(commentId: Int) {
        val favoriteIds = try {
            gson.fromJson<ArrayList<Int>>(getSetting().getPronunciationChallengeBlockCommentsIds(),
                object : TypeToken<ArrayList<Int>>() {}.type)!!
        } catch (e: Exception) {
            arrayListOf<Int>()
        }
        // There is no duplicate check: adding an id twice stores it twice, and one
        // removeFavoriteId call then removes only one copy.
        favoriteIds.add(commentId)

        getSetting().setPronunciationChallengeBlockCommentsIds(DeviceInfo.toJson(favoriteIds))
    }
}
