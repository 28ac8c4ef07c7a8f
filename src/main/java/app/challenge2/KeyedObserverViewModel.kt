/*
 * Lets an activity observe stored challenge extra info per key, keeping one holder per key in a
 * sparse array so that repeat calls reuse it. Results go through ExtraInfoCallback with type 0 and
 * arrive as PronunciationChallengeExtraInfo. observeStatus builds a new holder over the signed-in
 * user's query on each call.
 */
package app.challenge2

import android.util.SparseArray
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.realm.ExtraInfoHolder
import pronunciation.comments.PronunciationRepository
import base.AccountManager2
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo
import org.garratra.mvvm.model.data.database.UserExtraInfo
import com.midalia.core.module.database.CoreDatabase

class KeyedObserverViewModel : AccountManager2() {
    val cache by lazy {
        PronunciationRepository()
    }
    val sparseArrays by lazy {
        SparseArray<ExtraInfoHolder<PronunciationChallengeExtraInfo>>()
    }

    fun observe(key: Int, activity: BaseActivity<*>, callback: (Any?) -> Unit) {
        // Removes this activity's earlier observers on the key first, so calling observe twice for
        // one key does not deliver each change twice.
        sparseArrays.get(key)?.removeObservers(activity)

        if (sparseArrays.indexOfKey(key) < 0) {
            sparseArrays.put(key, PronunciationRepository.findChallengeExtraInfo(key))
        }

        sparseArrays.get(key).observe(
            activity,
            Observer(ExtraInfoCallback(callback, 0))
        )
    }

    /** The account's stored info (its recording days), now and whenever it changes. */
    fun observeStatus(activity: BaseActivity<*>, callback: (UserExtraInfo?) -> Unit) =
        ExtraInfoHolder(CoreDatabase.getInstance().where(UserExtraInfo::class.java).equalTo("id", getInstance().userId).findAll())
            .observe(activity) { callback(it) }
}
