/*
 * Groups the helpers for pronunciation challenges: a challenge request repository whose outcomes
 * are posted into the dataList state, two like view models that show their errors as toasts, and
 * Realm lookups for stored extra info. The Lazy fields build nothing until .value is read;
 * challengeRepository's callbacks read dataList.value, so the state is created by the first
 * callback if no caller has read it yet. The companion lookups use the default Realm and may run a
 * write transaction, so a single lookup can change the database.
 */
package pronunciation.comments

import com.midalia.core.module.database.CoreDatabase
import app.course.CourseState
import app.database.findByIntField
import app.db.transaction.CreateExtraInfoTransaction
import app.membership.RecordingDaysTask
import app.network.module.NetworkModule2
import app.pronunciation.challenge.CommentInitTransaction
import app.realm.ExtraInfoHolder
import app.rx.livedata.postError
import app.rx.livedata.postLoading
import app.rx.livedata.postValue
import app.ui2.ContextUtils
import app.mediator.CoreKit
import challenge.ChallengeLikeViewModel
import challenge.ChallengeRepository
import challenge.VoidResultRepository
import challenge.CommentLikeViewModel
import io.realm.kotlin.where
import org.garratra.mvvm.model.data.challenge.PronunciationChallengeData
import org.garratra.mvvm.model.data.database.PronunciationChallengeCommentExtraInfo
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo

class PronunciationRepository : NetworkModule2() {

    /**
     * A plain property via by lazy; the voidResultRepository and other fields below are Lazy objects, so
     * callers need .value.
     */
    val recordingDaysTask by lazy {
        RecordingDaysTask()
    }

    val voidResultRepository = lazy {
        VoidResultRepository()
    }

    val challengeRepository = lazy {
        ChallengeRepository().apply {
            // A cancel reaches dataList as a loading state, not as an error.
            onCancel = {
                dataList.value.postLoading()
            }
            onSuccess = {
                dataList.value.postValue(it)
            }
            onError = { code, msg ->
                dataList.value.postError(code, msg)
            }
        }
    }

    val commentLikeViewModel = lazy {
        CommentLikeViewModel().apply {
            // Errors appear only as a toast on the app context, and the error code is dropped.
            onError = { _, msg -> ContextUtils.showToastText(CoreKit.context(), 0, msg) }
        }
    }

    val challengeLikeViewModel = lazy {
        ChallengeLikeViewModel().apply {
            onError = { _, msg -> ContextUtils.showToastText(CoreKit.context(), 0, msg) }
        }
    }

    fun findPronunciationChallengeCommentExtraInfo(commentId: Int) = findCommentExtraInfo(commentId)

    // The challenge screen's name for the challenge's stored counts.
    fun getExtraInfo(challengeId: Int) = findChallengeExtraInfo(challengeId)

    companion object {
        fun findCommentExtraInfo(commentId: Int): ExtraInfoHolder<PronunciationChallengeCommentExtraInfo> {

            val realm = CoreDatabase.getDefaultRealm()
            // commentLike serves only as an existence check; the holder is built from a fresh
            // query below.
            val commentLike = findByIntField(commentId, realm.where<PronunciationChallengeCommentExtraInfo>(), "id")

            // Create the extra info record on first access
            if (commentLike == null) {
                realm.executeTransaction(CommentInitTransaction(commentId))
            }
            // findAll yields every record with this id, zero or more, so the holder gets a live
            // result set and not a single object.
            val results = realm.where<PronunciationChallengeCommentExtraInfo>().apply {
                equalTo("id", commentId)
            }.findAll()

            return ExtraInfoHolder<PronunciationChallengeCommentExtraInfo>(results)
        }

        // Same flow as findCommentExtraInfo, but for challenge records, with
        // CreateExtraInfoTransaction running when the id is absent.
        fun findChallengeExtraInfo(challengeId: Int) : ExtraInfoHolder<PronunciationChallengeExtraInfo> {

            val realm = CoreDatabase.getDefaultRealm()
            val challengeLike = findByIntField(challengeId, realm.where<PronunciationChallengeExtraInfo>(), "id")

            // Create the extra info record on first access
            if (challengeLike == null) {
                realm.executeTransaction(CreateExtraInfoTransaction(challengeId))
            }
            val results = realm.where<PronunciationChallengeExtraInfo>().apply {
                equalTo("id", challengeId)
            }.findAll()

            return ExtraInfoHolder<PronunciationChallengeExtraInfo>(results)
        }
    }

    /**
     * Declared after the companion, yet both it and challengeRepository are lazy, so the order of
     * declaration does not affect which is built first.
     */
    val dataList = lazy {
        CourseState<PronunciationChallengeData>()
    }
}
