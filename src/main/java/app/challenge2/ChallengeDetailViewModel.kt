package app.challenge2

import app.rx.livedata.toLiveData
import base.AccountManager2
import pronunciation.comments.PronunciationSourceRepository

class ChallengeDetailViewModel : AccountManager2() {

    private val store: PronunciationSourceRepository by lazy { PronunciationSourceRepository() }
    /**
     * The repository and this LiveData are both created on first read.
     */
    val listLiveData by lazy { store.firstList.value.toLiveData(scheduler) }
}
