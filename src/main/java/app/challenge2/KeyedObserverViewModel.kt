package app.challenge2

import android.util.SparseArray
import androidx.lifecycle.Observer
import app.base.BaseActivity
import app.realm.ExtraInfoHolder
import pronunciation.comments.PronunciationRepository
import base.AccountManager2
import org.garratra.mvvm.model.data.database.PronunciationChallengeExtraInfo

class KeyedObserverViewModel : AccountManager2() {
    val cache by lazy {
        PronunciationRepository()
    }
    val sparseArrays by lazy {
        SparseArray<ExtraInfoHolder<PronunciationChallengeExtraInfo>>()
    }

    fun observe(key: Int, activity: BaseActivity<*>, callback: (Any?) -> Unit) {
        // Observers this activity registered earlier are removed first, so repeated calls do not
        // stack callbacks.
        sparseArrays.get(key)?.removeObservers(activity)

        // The holder for a key is fetched from cache once and reused on later calls.
        if (sparseArrays.indexOfKey(key) < 0) {
            sparseArrays.put(key, PronunciationRepository.findChallengeExtraInfo(key))
        }

        sparseArrays.get(key).observe(
            activity,
            Observer(ExtraInfoCallback(callback, 0))
        )
    }
}
