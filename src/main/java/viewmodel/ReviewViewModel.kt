package viewmodel

import app.rx.livedata.toLiveData
import app.viewmodel4.PracticeViewModelHolder
import base.AccountManager2

/** A quiz word's example sentences, for the sound question; each word loaded replaces the last. */
class ReviewViewModel : AccountManager2() {

    private val holder by lazy { PracticeViewModelHolder() }

    val resultLiveData by lazy { holder.stateViewModel.value.toLiveData(owner) }

    fun loadWord(word: String) {
        val repository = holder.dataViewModel.value
        repository.cancel()
        repository.startRequest(true) { repository.fetch(word) }
    }
}
