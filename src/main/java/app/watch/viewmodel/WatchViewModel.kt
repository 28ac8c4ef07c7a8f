/*
 * Exposes the watch repository's two state streams as LiveData and restarts its inquiry when a tab
 * is picked.
 */
package app.watch.viewmodel

import base.AccountManager2
import app.repository.WatchRepository
import app.rx.livedata.toLiveData
import video.SelectTabTask

class WatchViewModel : AccountManager2() {

    private val repository by lazy {
        WatchRepository()
    }

    /**
     * Each subscribes on first read and joins compositeDisposable, and stream errors are dropped.
     */
    val primaryStates by lazy { repository.primaryState.toLiveData(compositeDisposable) }
    val pagedStates by lazy { repository.secondaryState.toLiveData(compositeDisposable) }

    /** The thread's states and its repository, as the inquiry screen names them. */
    val states get() = primaryStates
    val inquiryRepository: WatchRepository get() = repository

    /**
     * Cancels the running inquiry before starting one for tabIndex.
     */
    fun selectTab(tabIndex: Int) {
        val inquiry = repository.inquiry
        inquiry.cancel()
        inquiry.startRequest(true, SelectTabTask(inquiry, tabIndex, 1))
    }

}
