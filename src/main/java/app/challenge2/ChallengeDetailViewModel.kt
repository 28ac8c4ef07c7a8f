/*
 * Gives a challenge detail screen a lazily built list LiveData from a
 * PronunciationSourceRepository and the signed-in user's UserExtraInfo from the core database.
 */
package app.challenge2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.realm.ExtraInfoHolder
import app.rx.livedata.toLiveData
import base.AccountManager2
import com.midalia.core.module.database.CoreDatabase
import org.garratra.mvvm.model.data.database.UserExtraInfo
import pronunciation.comments.PronunciationSourceRepository

class ChallengeDetailViewModel : AccountManager2() {

    val store: PronunciationSourceRepository by lazy { PronunciationSourceRepository() }
    val listLiveData by lazy { store.firstList.value.toLiveData(scheduler) }

    private val userExtraInfo by lazy {
        // The query runs on first use and keeps the user id read at that moment.
        ExtraInfoHolder(CoreDatabase.getInstance().where(UserExtraInfo::class.java).equalTo("id", getInstance().userId).findAll())
    }

    /** The signed-in user's stored extra info (their recording analyses left), as it changes. */
    fun observeUserInfo(owner: LifecycleOwner, callback: (UserExtraInfo) -> Unit) {
        // Null values are skipped, so the callback only ever gets a row.
        userExtraInfo.observe(owner, Observer { if (it != null) callback(it) })
    }
}
